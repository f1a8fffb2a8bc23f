package app.kotlin.cast

import u9.d_2

interface ClassHolder : d_2 {
    val jClass: Class<*>
}
