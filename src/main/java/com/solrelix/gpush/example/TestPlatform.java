/*
 * Builds a push request from hard-coded arguments, sends it through GPushForSUtils.push and prints
 * the returned tip message and data.
 */
package com.solrelix.gpush.example;

import com.solrelix.gpush.model.PushParams;
import com.solrelix.gpush.model.ResultData;
import com.solrelix.gpush.utils.GPushForSUtils;

import java.util.Map;

public class TestPlatform {

    public static void main(String[] args) {
        // The launch arguments are replaced, so values passed on the command line are ignored.
        args = new String[]{"gggg00001", "3", "22"};
        if (!args[2].contains(",")) {
            PushParams params = new PushParams();
            params.setClientId(args[0]);
            params.setInstruction(args[1]);
            // Without a comma the split yields one element, e.g. "22" becomes {"22"}.
            params.setParams(args[2].split(","));

            ResultData<Map> rd = GPushForSUtils.push(params);
            System.out.println(rd.getTipMsg());
            System.out.println(rd.getData() + " " + rd.getTipMsg());
        } else {
            PushParams params = new PushParams();
            params.setClientId(args[0]);
            params.setInstruction(args[1]);
            params.setParams(new Object[]{args[2]});
            GPushForSUtils.push(params);
        }
    }
}
