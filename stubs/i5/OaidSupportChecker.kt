// Stand-in for Android_CN_OAID's "is this vendor source supported" check (library not served), under the shrunk package i5.
package i5

interface OaidSupportChecker {
    fun isOaidSupported(): Boolean
}
