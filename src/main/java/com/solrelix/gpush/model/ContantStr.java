/*
 * Holds the fixed Chinese message texts used as result or error messages; GPushForSUtils returns
 * one when no host is registered for a client id, and RestClient throws another when a POST fails.
 */
package com.solrelix.gpush.model;

public class ContantStr {

    /**
     * 返回结果 推送成功
     */
    public static final String PUSH_SUCCESS = "推送成功";
    /**
     * 返回结果 clientIds不能为空
     */
    public static final String CLIENTID_IS_NULL = "clientIds不能为空";
    /**
     * 返回结果 指令不能为空
     */
    public static final String CODE_IS_NULL = "指令不能为空";
    /**
     * 返回结果 http请求失败
     */
    public static final String HTTP_REQUEST_FAILED = "http请求失败";
    /**
     * 返回结果 推送失败
     */
    public static final String PUSH_FAILED = "推送失败";

    /**
     * 返回结果 机器人编号不存在或机器人应用暂未启动
     */
    public static final String CLIENTID_NOT_EXIST_OR_ROBOT_NOT_STARTED = "机器人编号不存在或机器人应用暂未启动";
}
