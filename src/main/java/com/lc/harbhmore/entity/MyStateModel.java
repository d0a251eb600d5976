package com.lc.harbhmore.entity;

/**
 * The reply of MyGetInStatePost (my/getInState), mapped by Gson as it comes:
 * {"code":0,"message":"成功","result":{"state":"0"}}; state is one of the identity states listed
 * on MyGetInStatePost.
 */
public class MyStateModel {
    public int code;
    public String message;
    public Result result;

    public class Result {
        public String state;
    }
}
