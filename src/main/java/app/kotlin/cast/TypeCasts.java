/*
 * Checked casts for Kotlin collections and function objects. Each method either returns the value
 * unchanged or throws a ClassCastException whose message names the target Kotlin type. Every
 * failure first goes through RuntimeChecks.trimStackTrace with this class's name.
 */
package app.kotlin.cast;

import java.util.List;

import app.checks.RuntimeChecks;
import app.funcs.EightArgFunction;
import app.funcs.EighteenArgFunction;
import app.funcs.ElevenArgFunction;
import app.funcs.FifteenArgFunction;
import app.funcs.FiveArgFunction;
import app.funcs.FourArgFunction;
import app.funcs.FourteenArgFunction;
import app.funcs.NineArgFunction;
import app.funcs.NineteenArgFunction;
import app.funcs.OneArgFunction;
import app.funcs.SevenArgFunction;
import app.funcs.SeventeenArgFunction;
import app.funcs.SixArgFunction;
import app.funcs.SixteenArgFunction;
import app.funcs.TenArgFunction;
import app.funcs.ThirteenArgFunction;
import app.funcs.ThreeArgFunction;
import app.funcs.TwelveArgFunction;
import app.funcs.TwentyArgFunction;
import app.funcs.TwentyOneArgFunction;
import app.funcs.TwentyTwoArgFunction;
import app.funcs.TwoArgFunction;
import app.funcs.ZeroArgFunction;
import kotlin.Function;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

public final class TypeCasts
{
    /**
     * A value marked as a Kotlin collection but not as mutable is rejected before the cast, and
     * other values, including null, go on to the plain cast.
     */
    public static List asMutableList(Object value) {
        // read-only Kotlin collections must not be used as mutable lists
        if (value instanceof KMappedMarker && !(value instanceof KMutableList)) {
            throwClassCast(value, "kotlin.collections.MutableList");
        }
        // The raw cast throws for any non-List, and the catch only trims the stack trace before
        // rethrowing the same exception.
        try {
            return (List) value;
        } catch (ClassCastException e) {
            RuntimeChecks.trimStackTrace(e, TypeCasts.class.getName());
            throw e;
        }
    }

    /**
     * Returns object only if it is a Kotlin Function whose arity equals i. For example, a
     * TwoArgFunction with i = 2 is returned, while with i = 3 the exception message ends in
     * kotlin.jvm.functions.Function3.
     */
    public static Object checkFunctionArity(Object object, int i) {
        // null passes the check unchanged
        if (object == null) {
            return null;
        }
        if (object instanceof Function) {
            int arity = -1;
            // FunctionWithArity is checked first, so its reported arity wins over any marker
            // interface it also implements, and a Function matching none of the checks keeps -1.
            if (object instanceof FunctionWithArity)
                arity = ((FunctionWithArity) object).getArity();
            else if (object instanceof ZeroArgFunction) arity = 0;
            else if (object instanceof OneArgFunction) arity = 1;
            else if (object instanceof TwoArgFunction) arity = 2;
            else if (object instanceof ThreeArgFunction) arity = 3;
            else if (object instanceof FourArgFunction) arity = 4;
            else if (object instanceof FiveArgFunction) arity = 5;
            else if (object instanceof SixArgFunction) arity = 6;
            else if (object instanceof SevenArgFunction) arity = 7;
            else if (object instanceof EightArgFunction) arity = 8;
            else if (object instanceof NineArgFunction) arity = 9;
            else if (object instanceof TenArgFunction) arity = 10;
            else if (object instanceof ElevenArgFunction) arity = 11;
            else if (object instanceof TwelveArgFunction) arity = 12;
            else if (object instanceof ThirteenArgFunction) arity = 13;
            else if (object instanceof FourteenArgFunction) arity = 14;
            else if (object instanceof FifteenArgFunction) arity = 15;
            else if (object instanceof SixteenArgFunction) arity = 16;
            else if (object instanceof SeventeenArgFunction) arity = 17;
            else if (object instanceof EighteenArgFunction) arity = 18;
            else if (object instanceof NineteenArgFunction) arity = 19;
            else if (object instanceof TwentyArgFunction) arity = 20;
            else if (object instanceof TwentyOneArgFunction) arity = 21;
            else if (object instanceof TwentyTwoArgFunction) arity = 22;

            if (arity == i)
                return object;
        }
        // Non-Function objects skip the arity check and also reach this throw.
        throwClassCast(object, "kotlin.jvm.functions.Function" + i);
        // throwClassCast always throws, so this return is never reached.
        return object;
    }

    public static void throwClassCast(Object obj, String str) {
        // A null obj is reported as the word null and does not cause a NullPointerException.
        String className = obj == null ? "null" : obj.getClass().getName();
        ClassCastException e = new ClassCastException(className + " cannot be cast to " + str);
        RuntimeChecks.trimStackTrace(e, TypeCasts.class.getName());
        throw e;
    }
}
