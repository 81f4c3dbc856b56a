/*
 * Pushes an instruction to a robot: its host is read from Redis by client id, a GET URL carrying
 * the encoded client id, instruction and comma-joined parameters is built, and the remote reply
 * comes back as a ResultData.
 */
package com.solrelix.gpush.utils;

import com.solrelix.cache.redis.utils.BetaRedisTemplate;
import com.solrelix.gpush.model.ContantStr;
import com.solrelix.gpush.model.PushParams;
import com.solrelix.gpush.model.ResultData;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;
import org.springframework.web.util.UriUtils;

public class GPushForSUtils {

    private static final Logger logger = LoggerFactory.getLogger(GPushForSUtils.class);

    private static final int corePoolSize = 8;
    private static final int maximumPoolSize = 48;
    private static final int keepAliveTime = 60;
    private static final TimeUnit unit = TimeUnit.SECONDS;

    private static ThreadPoolExecutor commonExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
            unit, new LinkedBlockingQueue<>(100));

    public static ResultData<Map> push(PushParams pushParams) {

        // the robot's host is registered in redis under its client id
        String host = (String) BetaRedisTemplate.getRedis().get(pushParams.getClientId());

        // Null or empty host: return at once with false and the not-exist message, with no HTTP
        // call.
        if (StringUtils.isEmpty(host)) {
            return new ResultData<>(false, ContantStr.CLIENTID_NOT_EXIST_OR_ROBOT_NOT_STARTED);
        }

        StringBuffer sb = new StringBuffer();
        sb.append("http://");
        sb.append(host);
        sb.append("/Server/push/instructions?clientId=");
        sb.append(UriUtils.encode(pushParams.getClientId(), StandardCharsets.UTF_8));
        sb.append("&code=");
        sb.append(UriUtils.encode(pushParams.getInstruction(), StandardCharsets.UTF_8));
        sb.append("&params=");
        // Each value is encoded alone, so commas inside a value become %2C; e.g. {"a b", 7}
        // appends a%20b,7, before trimming.
        for (Object object : pushParams.getParams()) {
            sb.append(UriUtils.encode(String.valueOf(object), StandardCharsets.UTF_8));
            sb.append(",");
        }
        // Drops the trailing comma; with an empty params array it removes the '=' instead.
        sb.delete(sb.length() - 1, sb.length());
        logger.info("access url:{}", sb.toString());

        // A URI argument keeps RestTemplate from encoding the values a second time; HTTP failures
        // propagate as RestClientException.
        return RestClient.getInstance().getForObject(URI.create(sb.toString()), ResultData.class);
    }
}
