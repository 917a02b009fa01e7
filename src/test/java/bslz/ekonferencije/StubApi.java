package bslz.ekonferencije;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/**
 * Runs stubs/api/api_server.py on the port of apiUrl (8080) for the tests, with the sample data
 * or a data file of the tests, and waits on the main looper for Retrofit's callbacks.
 */
public class StubApi {

    public static final String SAMPLE = "stubs/api/data.json";

    /** Serves dataFile; the running server, kept across test classes, is replaced for another file. */
    public static synchronized void serve(String dataFile) throws Exception {
        String pid = System.getProperty("stubApi.pid");
        if (dataFile.equals(System.getProperty("stubApi.file")) && pid != null
                && ProcessHandle.of(Long.parseLong(pid)).map(ProcessHandle::isAlive).orElse(false))
            return;
        if (pid != null)
            ProcessHandle.of(Long.parseLong(pid)).ifPresent(p -> {
                p.destroy();
                p.onExit().join();
            });
        Process server = new ProcessBuilder("python3", "stubs/api/api_server.py", dataFile)
                .redirectOutput(new File("target/stub-api.log")).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        System.setProperty("stubApi.pid", String.valueOf(server.pid()));
        System.setProperty("stubApi.file", dataFile);
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("localhost", 8080)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(50);
            }
        }
        throw new AssertionError("stub API did not start");
    }

    /** Runs the main looper until condition holds, as Retrofit answers on it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
