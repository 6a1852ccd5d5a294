package j$;

import j$.util.function.ToDoubleFunction;

/** Stand-in for the desugaring library's wrapper: converts java.util.function.ToDoubleFunction to its j$ form. */
public final class $r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP {
    public static ToDoubleFunction convert(java.util.function.ToDoubleFunction function) {
        return function == null ? null : function::applyAsDouble;
    }
}
