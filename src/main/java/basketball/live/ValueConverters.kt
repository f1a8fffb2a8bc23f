package basketball.live

import q0.ValueConverter

/** Tail links of a converter chain (see BasketLiveUtils.attachConverter): they add no conversion of their own. */
class JavaReflectionObjectWriter : ValueConverter()

class NullConverter : ValueConverter()

class DefaultConverter : ValueConverter()
