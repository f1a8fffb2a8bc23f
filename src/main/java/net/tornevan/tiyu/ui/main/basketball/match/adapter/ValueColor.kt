package net.tornevan.tiyu.ui.main.basketball.match.adapter

import net.tornevan.tiyu.R

/**
 * Colour (resource id) of an odds value by the change it carries: rising (positive) red,
 * falling (negative) green, unchanged or not a number the default text colour.
 */
val String?.valueColor: Int
    get() {
        val change = this?.toFloatOrNull() ?: return R.color.color212121
        return when {
            change > 0 -> R.color.colorRed
            change < 0 -> R.color.colorGreen
            else -> R.color.color212121
        }
    }
