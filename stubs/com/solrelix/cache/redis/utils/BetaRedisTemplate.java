/*
 * Stand-in for the maker's cache library (com.solrelix.cache), which can't be had:
 * only what GPushForSUtils calls, reading keys from the Redis server on localhost:6379 through Jedis.
 */
package com.solrelix.cache.redis.utils;

import redis.clients.jedis.Jedis;

public class BetaRedisTemplate {

    private static final BetaRedisTemplate redis = new BetaRedisTemplate();

    public static BetaRedisTemplate getRedis() {
        return redis;
    }

    public Object get(String key) {
        try (Jedis jedis = new Jedis("localhost", 6379)) {
            return jedis.get(key);
        }
    }
}
