package net.tornevan.tiyu.data.bean

/**
 * A follow/unfollow change of one match or article, sent app-wide. simpleName names the screen
 * that made the change.
 */
data class CollectData(
    val id: Int,
    val simpleName: String? = null,
    val collect: Boolean = false
)
