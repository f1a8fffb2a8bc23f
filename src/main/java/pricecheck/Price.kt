package pricecheck

/** True when [price] is a number equal to zero ("0", "0.00"): a free plan. */
fun isFreePrice(price: String?): Boolean = price?.trim()?.toBigDecimalOrNull()?.signum() == 0
