package j$;

import j$.util.function.ToIntFunction;

/** Stand-in for the desugaring library's wrapper: converts java.util.function.ToIntFunction to its j$ form. */
public final class $r8$wrapper$java$util$function$ToIntFunction$_V_WRP {
    public static ToIntFunction convert(java.util.function.ToIntFunction function) {
        return function == null ? null : function::applyAsInt;
    }
}
