/*
 * End-to-end checks of GPushForSUtils.push against a live RobotServer. RobotServer stores
 * localhost:<port> in the Redis server at localhost:6379 under the client id, and it echoes each
 * query parameter it receives back as the reply's data map. So each assertion on data shows
 * exactly what push sent.
 */
package com.solrelix.gpush.utils;

import com.solrelix.gpush.model.ContantStr;
import com.solrelix.gpush.model.PushParams;
import com.solrelix.gpush.model.ResultData;
import org.junit.Test;
import robot.RobotServer;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class GPushForSUtilsTest {

    @Test
    public void pushReachesTheRobotRegisteredInRedis() throws Exception {
        int port = RestClientTest.freePort();
        // RobotServer must be started and registered before push runs, or the lookup by client id
        // finds nothing.
        RobotServer.main(new String[]{"test-robot-" + port, String.valueOf(port)});
        PushParams params = new PushParams();
        params.setClientId("test-robot-" + port);
        params.setInstruction("7");
        params.setParams(new Object[]{"a", "b"});

        ResultData<Map> rd = GPushForSUtils.push(params);
        assertEquals(ContantStr.PUSH_SUCCESS, rd.getTipMsg());
        assertEquals("7", rd.getData().get("code"));
        // The two params arrive joined by a comma as a single params value.
        assertEquals("a,b", rd.getData().get("params"));
    }

    @Test
    public void pushSendsReservedCharactersAsTheyAre() throws Exception {
        int port = RestClientTest.freePort();
        // The space and the ampersand would split or change the query if push sent them raw, so
        // equality here requires that push encodes them.
        String clientId = "test robot&" + port;
        RobotServer.main(new String[]{clientId, String.valueOf(port)});
        PushParams params = new PushParams();
        params.setClientId(clientId);
        params.setInstruction("go {home} & wait");
        params.setParams(new Object[]{"x=1+2", "a b"});

        ResultData<Map> rd = GPushForSUtils.push(params);
        assertEquals(clientId, rd.getData().get("clientId"));
        assertEquals("go {home} & wait", rd.getData().get("code"));
        // An unencoded plus would decode to a space, giving "x=1 2,a b".
        assertEquals("x=1+2,a b", rd.getData().get("params"));
    }

    @Test
    public void pushToAnUnknownClientIdFails() {
        PushParams params = new PushParams();
        // The nanoTime suffix keeps the id from matching any robot registered by an earlier run.
        params.setClientId("no-robot-" + System.nanoTime());

        ResultData<Map> rd = GPushForSUtils.push(params);
        assertFalse(rd.isSuccess());
        assertEquals(ContantStr.CLIENTID_NOT_EXIST_OR_ROBOT_NOT_STARTED, rd.getTipMsg());
    }
}
