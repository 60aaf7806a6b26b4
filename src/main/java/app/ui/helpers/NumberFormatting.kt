package app.ui.helpers

/**
 * The number without a fractional part when it has none: 10.0 gives "10", 12.5 gives "12.5".
 */
fun Float.removeTrailingZeros(): String = toBigDecimal().stripTrailingZeros().toPlainString()
