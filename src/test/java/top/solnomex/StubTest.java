package top.solnomex;

import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Before;
import stubs.CloudStub;

/** Starts a fresh cloud stand-in on a free port for each test. */
public abstract class StubTest {
    private HttpServer server;
    protected String endPoint;

    @Before
    public void startStub() throws Exception {
        server = CloudStub.start(0);
        endPoint = "127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopStub() {
        server.stop(0);
    }
}
