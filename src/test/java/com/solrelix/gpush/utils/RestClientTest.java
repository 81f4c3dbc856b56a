/*
 * Checks RestClient.postClient against a RobotServer on a free local port, both for a normal reply
 * and for a port with no listener.
 */
package com.solrelix.gpush.utils;

import com.solrelix.gpush.model.ContantStr;
import com.solrelix.gpush.model.ResultData;
import org.junit.Test;
import org.springframework.util.LinkedMultiValueMap;
import robot.RobotServer;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class RestClientTest {

    /**
     * Binding to port 0 lets the OS pick a free port. The socket is closed before returning, so a
     * server can then bind that port.
     */
    static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void postClientReadsTheRobotsResult() throws Exception {
        int port = freePort();
        RobotServer.main(new String[]{"test-post-" + port, String.valueOf(port)});
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("code", 1);

        ResultData rd = RestClient.postClient("http://localhost:" + port + "/Server/push/instructions?clientIds=001&code=1", form, ResultData.class);
        assertEquals(ContantStr.PUSH_SUCCESS, rd.getTipMsg());
        // The robot echoes only the query string and not the form body, so data holds just the two
        // query parameters, in the order they were sent.
        assertEquals("{clientIds=001, code=1}", String.valueOf(rd.getData()));
    }

    @Test
    public void postClientToAPortWhereNothingListensFails() throws Exception {
        try {
            RestClient.postClient("http://localhost:" + freePort() + "/", new LinkedMultiValueMap<>(), ResultData.class);
            // fail throws an AssertionError, which is not an Exception, so the catch below cannot
            // swallow it.
            fail();
        } catch (Exception e) {
            assertEquals(ContantStr.HTTP_REQUEST_FAILED, e.getMessage());
        }
    }
}
