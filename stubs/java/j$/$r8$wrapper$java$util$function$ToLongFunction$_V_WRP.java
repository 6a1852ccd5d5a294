package j$;

import j$.util.function.ToLongFunction;

/** Stand-in for the desugaring library's wrapper: converts java.util.function.ToLongFunction to its j$ form. */
public final class $r8$wrapper$java$util$function$ToLongFunction$_V_WRP {
    public static ToLongFunction convert(java.util.function.ToLongFunction function) {
        return function == null ? null : function::applyAsLong;
    }
}
