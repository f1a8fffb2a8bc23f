package common

import net.tornevan.tiyu.R

/**
 * Colour of an odds value by its change mark: up ("↑" or a leading "+") red, down ("↓" or a
 * leading "-") green, otherwise the normal text colour.
 */
val String?.valueColor: Int
    get() = when {
        this == null -> R.color.text_color_normal
        contains("↑") || startsWith("+") -> R.color.color_value_rise
        contains("↓") || startsWith("-") -> R.color.color_value_fall
        else -> R.color.text_color_normal
    }
