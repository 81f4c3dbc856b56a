/*
 * Stand-in for the robot's push service, a program on the robot device that isn't here.
 * Run as RobotServer <clientId> <port>: registers localhost:<port> in Redis under the client id, as a robot does,
 * and answers /Server/push/instructions with a ResultData whose data is the query parameters it was sent.
 */
package robot;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.solrelix.gpush.model.ContantStr;
import com.solrelix.gpush.model.ResultData;
import com.sun.net.httpserver.HttpServer;
import redis.clients.jedis.Jedis;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class RobotServer {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/Server/push/instructions", exchange -> {
            ResultData<Map<String, String>> rd = new ResultData<>(true, ContantStr.PUSH_SUCCESS);
            rd.setData(new LinkedHashMap<>());
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] nameValue = pair.split("=", 2);
                rd.getData().put(URLDecoder.decode(nameValue[0], "UTF-8"), URLDecoder.decode(nameValue[1], "UTF-8"));
            }
            byte[] body = new ObjectMapper().writeValueAsBytes(rd);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try (Jedis jedis = new Jedis("localhost", 6379)) {
            jedis.set(args[0], "localhost:" + port);
        }
    }
}
