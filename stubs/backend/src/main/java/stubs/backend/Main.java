/*
 * Starts the backend stand-in: `Main [port]` (0 or none takes a free port) prints its base URL.
 */
package stubs.backend;

import java.io.IOException;

public final class Main {

    private Main() {
    }

    /** A backend with every area's routes over fresh state. */
    public static Backend create(SplashState splash) {
        Backend backend = new Backend();
        SplashRoutes.register(backend, splash);
        LoginRoutes.register(backend);

        FundRoutes.register(backend, new FundState());
        KartableRoutes.register(backend, new KartableState());
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println(create(new SplashState()).start(port));
    }
}
