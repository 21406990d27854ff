// Part of the stand-in back end (see StandInServer): the paths the app's Retrofit interfaces name and, for each,
// the payload type T of its Observable<BaseResponse<T>> (read from the interfaces by reflection, so the two never
// drift apart). A path with {x} in it matches any one segment there; a query in the path ("?r_type=0") is dropped.
package ycty.standin;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

final class Routes {
    static final class Route {
        /** The payload type; null for a bare BaseResponse. */
        final Type payload;
        /** The reply is a file (Response<ResponseBody>), not an envelope. */
        final boolean file;
        /** The interface method's name, e.g. "submitAddProperty". */
        final String name;

        Route(Type payload, boolean file, String name) {
            this.payload = payload;
            this.file = file;
            this.name = name;
        }
    }

    private final Map<String, Route> exact = new HashMap<>();
    private final List<Object[]> patterns = new ArrayList<>();

    Routes(String... interfaces) {
        for (String name : interfaces) {
            Method[] methods;
            try {
                methods = Class.forName(name).getMethods();
            } catch (Throwable e) {
                System.err.println("stand-in server: no route types from " + name + ": " + e);
                continue;
            }
            for (Method m : methods) {
                add(m);
            }
        }
    }

    Route find(String path) {
        Route r = exact.get(path);
        for (int i = 0; r == null && i < patterns.size(); i++) {
            if (((Pattern) patterns.get(i)[0]).matcher(path).matches()) {
                r = (Route) patterns.get(i)[1];
            }
        }
        return r;
    }

    int size() {
        return exact.size() + patterns.size();
    }

    static String normalize(String path) {
        int q = path.indexOf('?');
        return (q >= 0 ? path.substring(0, q) : path).trim().replaceAll("^/+|/+$", "");
    }

    private void add(Method m) {
        String path = null;
        for (Annotation a : m.getAnnotations()) {
            if (a instanceof POST) path = ((POST) a).value();
            else if (a instanceof GET) path = ((GET) a).value();
            else if (a instanceof PUT) path = ((PUT) a).value();
            else if (a instanceof DELETE) path = ((DELETE) a).value();
            else if (a instanceof PATCH) path = ((PATCH) a).value();
        }
        if (path == null || path.isEmpty() || path.contains("://")) {
            return;
        }
        path = normalize(path);
        Route route;
        try {
            Type t = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
            String name = Store.rawClass(t).getSimpleName();
            route = "Response".equals(name) ? new Route(null, true, m.getName())
                    : new Route(t instanceof ParameterizedType && "BaseResponse".equals(name)
                    ? ((ParameterizedType) t).getActualTypeArguments()[0] : null, false, m.getName());
        } catch (Throwable e) {
            route = new Route(null, false, m.getName());
        }
        if (path.contains("{")) {
            patterns.add(new Object[]{Pattern.compile(Pattern.quote(path).replaceAll("\\{[^}]*}", "\\\\E[^/]+\\\\Q")), route});
        } else {
            exact.putIfAbsent(path, route);
        }
    }
}
