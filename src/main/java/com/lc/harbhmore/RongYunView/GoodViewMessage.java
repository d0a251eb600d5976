package com.lc.harbhmore.RongYunView;

import io.rong.imlib.model.MessageContent;

/**
 * 商品消息: a chat message that carries a goods card; registered with RongIM by BaseApplication.
 */
public class GoodViewMessage extends MessageContent {
}
