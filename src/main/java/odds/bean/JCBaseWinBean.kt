/*
 * One outcome's nullable, mutable support and odds strings.
 */
package odds.bean

data class JCBaseWinBean(var support: String? = null, var odds: String? = null)
