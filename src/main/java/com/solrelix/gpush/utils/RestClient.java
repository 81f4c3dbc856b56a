/*
 * Thin static helpers over Spring's RestTemplate; every call builds a new RestTemplate, so no
 * client state is shared between requests.
 */
package com.solrelix.gpush.utils;

import com.solrelix.gpush.model.ContantStr;
import com.solrelix.gpush.model.ResultData;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public class RestClient {

    public static RestTemplate getInstance() {
        return new RestTemplate();
    }

    /**
     * Posts the map as form data; a RestClientException is printed and rethrown as a checked
     * Exception whose message is the HTTP failure text.
     */
    public static <T> T postClient(String url, MultiValueMap<String, Object> map, Class<T> resultType) throws Exception {
        RestTemplate rest = new RestTemplate();
        try {
            return rest.postForObject(url, map, resultType);
        } catch (RestClientException e) {
            e.printStackTrace();
            throw new Exception(ContantStr.HTTP_REQUEST_FAILED);
        }
    }

    /**
     * The String URL is treated as a URI template and encoded; errors propagate unchecked.
     */
    public static <T> T getClient(String url, Class<T> resultType) {
        RestTemplate rest = new RestTemplate();
        return rest.getForObject(url, resultType);
    }

    public static void main(String[] args) {
        // Host comes from the gpush.host system property, falling back to a fixed default.
        String url = "http://" + System.getProperty("gpush.host", "192.168.6.64:8083") + "/Server/push/instructions?clientIds=001&code=1&params=11";
        MultiValueMap<String, Object> data = new LinkedMultiValueMap<String, Object>();
        data.add("clientIds", "001");
        data.add("code", 1);
        data.add("params", "arg=90");

        try {
            ResultData rd = getClient(url, ResultData.class);
            System.out.println(rd.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
