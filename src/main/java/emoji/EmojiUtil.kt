package emoji

/**
 * Finds emoji in text typed by the user (the nickname and profile screens refuse it).
 */
object EmojiUtil {

    @JvmStatic
    fun containsEmoji(text: CharSequence?): Boolean {
        if (text.isNullOrEmpty()) return false
        var i = 0
        while (i < text.length) {
            val codePoint = Character.codePointAt(text, i)
            if (isEmoji(codePoint)) return true
            i += Character.charCount(codePoint)
        }
        return false
    }

    private fun isEmoji(cp: Int): Boolean =
        cp in 0x1F000..0x1FAFF ||   // mahjong, cards, pictographs, emoticons, transport, symbols
            cp in 0x2600..0x27BF ||  // miscellaneous symbols, dingbats
            cp in 0x2B00..0x2BFF ||  // arrows and stars (⭐)
            cp in 0x2300..0x23FF ||  // technical symbols (⌚, ⏰)
            cp in 0xFE00..0xFE0F ||  // variation selectors
            cp == 0x200D || cp == 0x20E3 || // zero-width joiner, keycap
            cp in 0xE0020..0xE007F   // tag characters (flag sequences)
}
