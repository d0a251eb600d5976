package com.lc.harbhmore.RongYunView;

import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Shows GoodViewMessage cards in a conversation; BaseApplication registers it as a message template.
 */
public class GoodItemProvider extends IContainerItemProvider.MessageProvider<GoodViewMessage> {
}
