/*
 * Holds a company's ID and name as nullable strings, both starting null.
 */
package app.odds

class CompanyInfo {
    var company_id: String? = null // 公司ID
    var company_name: String? = null // 公司名字
}
