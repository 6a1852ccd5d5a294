package j$;

import j$.util.function.Function;

/** Stand-in for the desugaring library's wrapper: converts java.util.function.Function to its j$ form. */
public final class $r8$wrapper$java$util$function$Function$_V_WRP {
    public static Function convert(java.util.function.Function function) {
        return function == null ? null : function::apply;
    }
}
