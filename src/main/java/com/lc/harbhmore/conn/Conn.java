/*
 * Holds the client's server addresses as String fields of one interface, which Java makes public
 * static final constants. Most are relative endpoint paths such as "order/orderList" with no host
 * and no leading slash. A smaller set are full addresses built by joining HTTP, SERVICE or
 * SHAREMOBILE with a path, and many of those end in "=" or "?" so that an id or query can be
 * appended. Nothing here holds state or runs logic. The request classes shown below repeat some of
 * these paths as annotation literals instead of pointing at these fields.
 */
package com.lc.harbhmore.conn;

public interface Conn {

    /**
     * Ends with a slash, and no HTTP-based address below starts its suffix with one, so HTTP +
     * "v2.0/" gives SERVICE with exactly one separator between host and path.
     */
    String HTTP = "http://admin.mall.example/";
    /**
     * Versioned base for the SERVICE-built addresses: SERVICE + "group/view_web" becomes the host,
     * then "v2.0/group/view_web", which is how COLLAGE_SHARE is formed.
     */
    String SERVICE = HTTP + "v2.0/";
    /**
     * A separate host from HTTP that uses https; no address in this interface is built on it, so
     * changing HTTP leaves image addresses as they are.
     */
    String IMGURL = "https://assets.mall.example/";
    /**
     * Holds the same text as HTTP but is its own constant, so the share, article, invite and
     * income addresses built on it do not follow a change to HTTP.
     */
    String SHAREMOBILE = "http://admin.mall.example/";//分享域名
    /**
     * Not-logged-in cart paths use the "login_cart/" prefix with the same tail as their "cart/"
     * twins further down; this one mirrors ADD_CAR's "cart/create".
     */
    String ADD_CAR_NOLOGIN = "login_cart/create";//未登录购物车添加

    //首页
    String HOME_INDEX = "index/index";//首页接口

    //登入注册
    String INLET_LOGIN_PHONE_MES = "login/sms";//获取登入验证码
    String INLET_VER_CHECK = "sms/checkCodeInvalid";//验证码验证
    String INLET_MEMBER_REGISTER = "register/tel";//手机号注册
    String INLET_MEMBER_LOGIN = "login/index";//登录
    /**
     * Shares the "login/" prefix with INLET_LOGIN_PHONE_MES and INLET_MEMBER_LOGIN but is a
     * distinct path, "login/checks".
     */
    String LOGIN_CHECKS = "login/checks";
    String INLET_MEMBER_GET_CODE = "sms/send";
    String INLET_MEMBER_SETTING = "setting/index";//设置
    String SECURITY = "setting/safety";//安全
    String INLET_MEMBER_MY_LIST = "my/index";//我的
    String INLET_MEMBER_INFO = "my/info";//用户头像、昵称
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";//用户头像修改
    String NICKNAME_AND_SEX_UPDATE = "my/other";//昵称
    String MESSAGE_LIST = "message/index";//消息列表
    String MESSAGE_TYPE = "message/statistics";//消息类型
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";//获取余额与积分

    String ORDER_RETURN = "order/returnConfirmed";
    String ORDER_RETURN_REFUND = "order/refundAndReturn";//退货退款
    String REVOKE_REFUND = "order/revokeApply";//撤销申请
    String ORDER_SEARCH = "order/orderList";//订单列表
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";

    String STORE_HEAD = "store/head";//头部
    String CREATE_STORE = "my/create_store";//创建店铺
    String STORE_INFO = "store/info";//店铺信息
    String MY_GET_STATE = "my/getInState";//查看余额/支付密码状态
    String MY_MYWALLET = "my/myWallet";//我的钱包
    String MY_ORDER_DETAILS = "order/orderDetails";//我的订单详情
    String MY_TRADE_INDEX = "my_trade/index";
    String MY_TRADE_CANCEL = "my_trade/cancel";
    String REFUND_DETAILS = "order/refundDetails";//退款详情
    String KEFU_PHONE = "my/customer_phone";//客服电话
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";//客服热线
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";//店铺拼组列表
    String RANK_PREMIUM_PRICE = "rank/premium_price";//自购省
    /**
     * Written out in full, yet equal to SERVICE + RANK_PREMIUM_PRICE: HTTP, then "v2.0/", then
     * "rank/premium_price". If the version segment in SERVICE changes, this literal must be edited
     * to match.
     */
    String RANK_PREMIUM_PRICE_WEB = HTTP + "v2.0/rank/premium_price";//自购省web
    String MEMBER_CARD = "rank/card"; //会员卡
    String MEMBERSHIP_GRADE = "rank/index";//会员等级
    String TRADE_INDEX = "trade/index";//交易首页
    String TRADE_SELLING = "trade/selling";//抛售
    String TRADE_CONFIRM = "trade/confirm";//抛售确认
    String TRADE_SELLING_VIEW = "trade/selling_view";//抛售详情
    String TRADE_RECORD = "trade/record";//交易记录

    /**
     * A full address ending in "token=", so the token value is appended directly after it, unlike
     * the relative paths around it.
     */
    String INVITATION_NEWPEOPLE = HTTP + "v2.0/register/invite?token=";//新人邀请
    String INVITATION_COURTESY = "packet/index";//邀请有礼
    String NEARBY_STORE = "store/nearby_list"; //附近店铺
    String SPECIAL_GIFT = "index/coupon_list";//优惠券

    /**
     * A literal full address rather than HTTP plus a path, so it does not move if HTTP is changed;
     * USER_PRIVACY_WEBURL on the next line behaves the same way.
     */
    String USER_WEBURL = "http://admin.mall.example/download/user_agreement.html";//用戶协议
    String USER_PRIVACY_WEBURL="http://admin.mall.example/download/privacy_statement.html";//隐私协议
    String DEPRECIATE_GOODS = "goods/depreciate_goods";//大额获利
    String TAG_CLICK_LOG = "goods/tagClickLog";
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";//更新登陆密码
    String BINDING_WECHAT = "applet_my/binding_wechat";//绑定微信
    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";//判断微信绑定
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";//解绑微信
    String WECHATE_LOGIN = "applet_my/app_login";//微信登陆
    String EVALUATE_REPORT = "evaluate/report";//评价举报


    String GOODS_DUI_INDEX = "goods/dui_index";//兑换首页
    String GOODS_DUI_ATTR_FIND = "goods/dui_attr_find";//兑换规格查找
    String GOODS_CLASSIFY_DUI_PARENT = "goods_classify/dui_parent";//兑换一级分类
    String GOODS_CLASSIFY_DUI_SUBORDINATE = "goods_classify/dui_subordinate";//兑换二级分类

    /**
     * The "exchange/" paths are separate endpoints from the "goods/dui_" and "integral/dui_" paths
     * nearby, even where the names suggest a similar step.
     */
    String EXCHANGE_CLASS_INDEX = "exchange/class_index";
    String EXCHANGE_TWO_CLASS_INDEX = "exchange/two_class_index";
    String EXCHANGE_GOODS_INDEX = "exchange/goods_index";
    String EXCHANGE_GOODS_INFO = "exchange/goods_info";
    String EXCHANGE_ATTR = "exchange/exchange_attr";
    String EXCHANGE_PRE_ORDER = "exchange/exchange_pre_order";
    String EXCHANGE_CONVERSION = "exchange/exchange_conversion";
    String EXCHANGE_REDEMPTION = "exchange/exchange_redemption";
    String EXCHANGE_REDEMPTION_MONEY = "exchange/exchange_redemption_money";
    String EXCHANGE_RECORD = "exchange/exchange_record";
    String EXCHANGE_RECORD_INFO = "exchange/exchange_record_info";

    String STORE_HOT_CLASSFY = "store/hot_classify_list";//店铺热门品牌
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";//平台分类
    String STORE_NEW_PRODUCT = "store/new_product_list";//店铺新品
    String CAR_MOVE_COLLECT = "cart/collect";//移入收藏
    String STORE_SEARCH = "store/search_list";  //店铺搜索
    String COLLECT_SHOP = "store/collect_store";//收藏店铺
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";//取消收藏店铺
    String COLLECT_SHOP_LIST = "store/collect_store_list";//收藏店铺列表

    String STORE_WEB_DETAILS = "store/web_article_view";//店铺web详情
    String STORE_INDEX_HOME = "store/index"; //店铺首页
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete"; //店铺首页取消收藏
    String CONTRIBUTION_INDEX = "contribution/index";
    String CONTRIBUTION_HONGTRACE = "contribution/hongtrace";
    String CONTRIBUTION_HONGYU = "contribution/hongyu";
    String CONTRIBUTION_EXCHANGE = "contribution/exchange";
    String CONTRIBUTION_RECORD_LIST = "contribution/record_list";
    String CONTRIBUTION_EXCHANGE_LIST = "contribution/exchange_list";

    String SIGN_CLASSFY = "integral/classify";//签到分类标签
    String INTEGRAL_TASK = "integral/task";//积分任务列表
    String INTEGRAL_DETAILS = "integral/detail"; //积分详情
    String INTEGRAL_EXCHANGE = "integral/conversion"; //积分兑换
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money"; //积分兑换现金
    /**
     * Same string as INTEGRAL_REDEMPTION_MONEY on the line above, so both names reach one
     * endpoint, and editing one leaves the other unchanged.
     */
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money"; //积分兑换现金
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record"; //兑换记录
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view"; //兑换详情
    String INTEGRAL_GOODS = "integral/goods"; //积分商品
    /**
     * Same string as INTEGRAL_GOODS; the two names are interchangeable in value but must be edited
     * separately.
     */
    String INTEGRAL_GOOD_LIST = "integral/goods"; //积分商品列表
    String INTEGRAL_GOOD_DETAILS = "integral/view"; //积分商品详情
    String INTEGRAL_PREORDER = "integral/preOrder"; //积分商品下单
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption"; //积分商品兑换
    String RECOVERD_DELETE = "integral/conversion_record_delete"; //删除兑换记录
    String INTEGRAL_DUI_PREORDER = "integral/dui_preOrder"; //兑换积分商品下单
    String INTEGRAL_DUI_VIEW = "integral/dui_view"; //兑换积分物流单号输入
    String INTEGRAL_DUI_CONFIRM_RECEIPT = "integral/dui_confirm_receipt"; //兑换积分兑换确认
    String INTEGRAL_DUI_CONVERSION = "integral/dui_conversion"; //兑换积分兑换领取
    String INTEGRAL_DUI_REDEMPTION = "integral/dui_redemption"; //兑换积分兑换领取
    String INTEGRAL_DUI_REDEMPTION_MONEY = "integral/dui_redemption_money"; //兑换积分兑换领取现金
    String DUI_VIEW = "goods/dui_view";
    String DUI_RECORD = "integral/dui_record";
    String CONFIRM_TAKE = "order/confirmCollect";//订单确认收货
    String GET_ORDER_STATE = "order/getOrderState";//查看订单状态
    String DELETE_ORDER = "order/destroyOrder";//删除订单
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";//积分订单确认收货
    String SIGN_SIGNIN = "integral/sign";//签到签到
    /**
     * A full address ending in "message_id=", so appending an id gives, for example, a URL that
     * ends in "guan_view?message_id=12".
     */
    String GUAN_VIEW_WEB = HTTP + "v2.0/html/guan_view?message_id="; //首页web详情

    //抽奖
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";
    String LOTTERY_RESULT = "lottery_activity/draw";
    String LOTTERY_ORDER = "lottery_activity/order_list";
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";
    String LOTTERY_SHARE = "lottery_activity/share_activity";
    /**
     * Like GUAN_VIEW_WEB, this is a full address; it ends in "activity_id=" and expects the
     * activity id to be appended.
     */
    String LOTTERY_VIEW_WEB = HTTP + "v2.0/html/draw_activity_view?activity_id=";

    String COMMON_ORDER_NUMBER = "common_order/number";//common_order数量

    String NOPAY_CANCEL_ORDER = "order/cancel";//取消订单
    String GROUP_CLASSFY = "group/class_index";//拼团分类
    String GROUP_GOODS_LIST = "group/index";//拼团商品列表
    String GROUP_IS_FREE = "group/is_free";
    String COLLAGE_DETAILS = "group/view";//拼团订单详情
    String MY_GROUP_LIST = "group/my_index";//拼团列表
    /**
     * Built on SERVICE with no query string. COLLAGESHARE on the next line spells out "v2.0/"
     * after HTTP and ends in "goods_id=" instead, so the two lead to different endpoints.
     */
    String COLLAGE_SHARE = SERVICE + "group/view_web";
    String COLLAGESHARE = HTTP + "v2.0/goods/view_web_goods?type=goods&goods_id=";
    String CUT_SHARE = SERVICE + "bargain/view_web";
    /**
     * Sits directly under HTTP, outside the "v2.0/" tree, and ends in "id=" for the appended
     * value; GOOD_SHARE and INTEGRALGAME also sit outside "v2.0/".
     */
    String CUTSHARE = HTTP + "BargainDetail?id=";
    /**
     * Reaches the same "v2.0/bargain/view_web" path as CUT_SHARE, but is written from HTTP and
     * already carries "cut_activity_id=", so only the id is appended.
     */
    String HELP_CUT = HTTP + "v2.0/bargain/view_web?cut_activity_id=";

    String ORDER_REFUND_MONEY = "order/refundMoney";//退款金额

    String GET_SPECIAL_GIFT = "index/get_coupon";//领取专享优惠券

    String BARGAIN_LIST = "bargain/index";//砍价列表
    String CUT_NOW = "bargain/immediately";//开始砍价
    String CUT_MY_ORDER_LIST = "bargain/my_cut";//我的砍价
    String CUT_DETAILS = "bargain/my_cut_view";//砍价详情

    //钱包
    String BANK_CARD_INDEX = "card/index";//银行卡列表
    String BANK_CARD_CREATE = "card/create";//添加银行卡
    String BANK_CARD_DESTROY = "card/destroy";//删除银行卡
    String RECHARGE_LIST = "recharge/index";//充值首页
    String RECHARGE_EARNINGS = "recharge/earnings";//昨日收益
    String RECHARGE_EARNINGS_LIST = "recharge/earnings_list";//收益列表
    String RECHARGE_TYPE = "pay/recharge";//充值
    String BALANCE_PAYMENT = "balance/exec";//余额支付
    String BALANCE_RECORD = "recharge/balance_record";//余额交易记录
    String AD_BROWSE_INC = "index/adBrowseInc";//增加广告浏览量
    String MY_MEMBER_WEB = "my/payment_code";//会员收款码

    String BALANCE_TRADE_EXEC = "balance/trade_exec";//行情交易
    /**
     * Different path from BALANCE_TRADE_EXEC ("balance/auto_exec" against "balance/trade_exec")
     * even though both carry the same trailing note.
     */
    String AUTO_BALANCE_PAYMENT = "balance/auto_exec";//行情交易

    String INDEX_CLOSE = "index/setGiftClose";

    String ENHANCE_GROWTH_VALUE = "my/task"; //增长值
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";//分销商中心首页
    String DISTRIBUTION_APPLY= "distribution_withdrawal/to_apply";//申请提现
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";//提现记录
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";//成为分销商说明
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";//申请成为分销商
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";//查询是否达标
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist"; //普通会员转化为分销商
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record"; //分销商等级变更记录

    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";//分销商等级
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";//粉丝列表
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";//分销收益
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";//收益详情
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";//分销规则与分享图片
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";//绑定上下级
    /**
     * Already fixes the query as "type=dist", so nothing needs to be appended.
     */
    String DISTRIBUTION_SHARE = SHAREMOBILE + "v2.0/distribution_share/to_invite_web?type=dist";//分销员邀请
    /**
     * Stops at the parameter name "type" with no "=", unlike DISTRIBUTION_SHARE; whatever is
     * appended starts right after "type".
     */
    String DISTRIBUTION_SHARE2 = SHAREMOBILE + "v2.0/distribution_share/to_invite_web?type";//分销员邀请
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";//成为分销员邀请
    /**
     * A full address built on SHAREMOBILE, not HTTP, with no query string.
     */
    String INCOME_STATEMENT = SHAREMOBILE + "v2.0/distribution_my/explain";//收益说明

    String RONG_RONGINFO = "customer/rongInfo";//融云信息
    String RONGYUN_KEFU_CHAT = "customer/getToken";//融云客服token

    String HOT_SEARCH = "search/hot";//探索热搜
    /**
     * Ends in "parameter=", so the value is appended directly after it.
     */
    String MY_INDEX_WEB = HTTP + "v2.0/my/index_web?parameter=";//我的

    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";//定义返回图片
    String AFTER_SLAES = "order/orderAfterSaleList";//售后列表

    /**
     * Ends with "?" alone, so the appended text must supply the whole query, both the names and
     * the values.
     */
    String GOODS_DETAIL_WEB = HTTP + "v2.0/html/goods_view?";//商品详情
    String BROWSE_RECORDS_DELETE = "record_goods/delete";//浏览记录删除
    String BROWSE_RECORDS = "record_goods/index";//浏览记录列表
    String APPLET_MY_INFO = "applet_my/info";//小程序个人信息
    /**
     * Built on SHAREMOBILE and ends in "article_id="; HOTSHARE further down builds the same path
     * on HTTP.
     */
    String ARTICLE_VIEW_WEB = SHAREMOBILE + "v2.0/html/article_view?article_id=";//富文本
    /**
     * Ends in "sid=", so the value is appended directly after it.
     */
    String INVITE_REG = SHAREMOBILE + "v2.0/register/invite_reg?sid=";//邀请注册
    String TEST_TEXT = "share/test";//分享字体
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";//商品收藏所有列表
    String COLLECT_GOOD = "goods/collect_goods";//收藏商品
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";//商品收藏删除

    String HOME_HOT_LIST = "home/hot_list";//首页热门列表
    String HOME_HOT_DETAILS = "home/hot_view";//首页热门详情
    String HOME_SHOP_RANKING = "home/store_ranking";//首页店铺排行
    String HOME_GOOD_RANKING = "home/goods_ranking";//首页商品排行
    String HOME_BRAND_CLASSFY = "home/brand_class_list";//首页品牌分类列表
    String HOME_BRAND_LIST = "home/brand_list";//首页品牌列表

    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";//我的评价列表
    String WEB_LOGO = "share/brand_image";//logo图
    String VERSION_NUMBER = "share/version_number";// 版本號
    /**
     * Same string as GOO_TAKE_STORE_LIST further down; both names reach "goods/take_list".
     */
    String SELF_LIFTING_LIST = "goods/take_list";//自提
    String EXPRESSLIST = "express/expressList";//物流名称列表
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";//达达配送
    String EXPRESS_DETAILS = "express/view";//物流

    String COLLECT_HOT = "home/collect_article";//收藏资讯美图
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";//删除资讯美图收藏
    String COLLECT_LIST = "home/article_list";//收藏的资讯美图列表
    String COLLECT_DELETE = "home/collect_article_delete";//收藏删除

    String DEPUTY_SETTLED_IN = "deputy/settled_in";//入驻
    String SHARE_NOTIFY = "share/notify";//分享回调
    String COLOR_MATCHING = "shop_style/get";
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";
    /**
     * Sits under HTTP outside "v2.0/" and ends in "goods_id=", unlike COLLAGESHARE, which reaches
     * a "v2.0/goods" path.
     */
    String GOOD_SHARE = HTTP + "GoodDetail?goods_id=";
    /**
     * Holds the same text as ARTICLE_VIEW_WEB only while HTTP and SHAREMOBILE are equal; the two
     * split apart if either base changes.
     */
    String HOTSHARE = HTTP + "v2.0/html/article_view?article_id=";
    String DEPUTY_INDEX = "deputy/index";
    String DEPUTY_TODAY_PROFIT = "deputy/today_profit";
    String DEPUTY_CUMULATIVE = "deputy/cumulative";
    String DEPUTY_CHECK_STATE = "deputy/checkState";

    String STORE_ARTICLE_LIST = "store/article_list";
    String STORE_ALL_GOOD = "store/goods_list";
    String FIND_GOOD_STORE = "store/good_list";
    /**
     * Duplicates SELF_LIFTING_LIST's value; changing one path does not change the other.
     */
    String GOO_TAKE_STORE_LIST = "goods/take_list"; //自提
    String STORE_CLSSFY = "store/classify_list";
    String STORE_ARTICLE_DETAILS = "store/article_view";


    /**
     * 支付回调
     */
    String ALIPAY_NOTIFYURL = HTTP + "v2.0/ali/notifyurl";
    /**
     * Like ALIPAY_NOTIFYURL above it, this already contains the host and "v2.0/", so no base is
     * joined in front of it.
     */
    String WECHAT_PAY_NOTIFYURL = HTTP + "v2.0/wx/paidNotify";

    /**
     * Ends with a slash and sits outside "v2.0/", so any appended segment follows directly without
     * a separator.
     */
    String INTEGRALGAME = HTTP + "LotteryDraw/";
    String BUSINESS_LICENSE = "share/license";//营业执照

    //发票
    String EDIT_INVOICE = "invoice_explain/editInvoice";

    /**
     * The invoice paths mix two prefixes, "invoice_explain/" and "invoice/"; the names alone do
     * not show which prefix each one uses.
     */
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";

    String INVOICE_DETAIL = "invoice_explain/detail";

    String INVOICE_SUPPLEMENT = "invoice/supplement";

    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";

    String INVOICE_ANEW = "invoice/anew";

    String EDIT_REOPENING_ORDER = "invoice/edit";

    String EXPLAIN_TYPE = "invoice_explain/type";

    String EXPLAIN_NOREPLY = "invoice_explain/multiple";

    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";

    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";

    //红包
    String PACKET_INSTRUCTIONS = HTTP + "v2.0/member_packet/instructions";//红包说明
    /**
     * Relative, while PACKET_INSTRUCTIONS just above it is a full HTTP-based address.
     */
    String POCKET_LIST = "member_packet/index";//我的红包
    //抵价券
    String COUPON_INSTRUCTIONS = HTTP + "v2.0/member_coupon/instructions";//抵价券说明
    String COUPON_LIST = "member_coupon/index";//我的抵价券
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";//生成抵价券

    /**
     * Uses the "member_coupon/" prefix, while COUPON_CENTER_EXCHANGE uses "coupon/exchange" and
     * COUPON_EXCHANGE_NOW uses "coupon/exchange_view"; all three carry the same note but are
     * separate endpoints.
     */
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";//生成抵价券
    String COUPON_GET_COUPON = "member_coupon/get";//领取抵价券
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";//生成抵价券
    /**
     * Pairs with COUPON_GET_COUPON: the same "get" tail under "coupon/" instead of
     * "member_coupon/".
     */
    String COUPON_CENTER_GET = "coupon/get";//领取抵价券

    //购物车
    String SHOPPING_CAR_LIST = "cart/index";//购物车列表
    String ADD_CAR = "cart/create";//购物车添加
    String CAR_ADD_NUMBER = "cart/add_number";//添加商品
    /**
     * Each _NOLIGIN field below keeps the tail of its "cart/" twin under "login_cart/", so the two
     * must be renamed together.
     */
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";//添加商品未登录状态下
    String CAR_GOOD_ATTR = "cart/attr";//显示子商品
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";//显示子商品未登录状态下
    String CAR_REDUCE_NUMBER = "cart/reduce_number";//减少商品
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";//减少商品未登陆状态下
    String CAR_DELETE_NUMBER = "cart/delete";//删除商品
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";//删除商品未登录状态下
    String CAR_CONFIRM_ORDER = "cart/confirm_order";//购物车结算
    String CAR_COUPON_LIST = "cart/coupon_list";//购物车满赠列表
    String GET_GOODS_VIDEO = "goods/get_goods_tv"; //视频地址

    String EDIT_CAR_GOOD_ATTR = "cart/update";//编辑商品子属性
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";//编辑商品子属性未登录状态下
    String LOGIN_CAR_NUMBER = "cart/number";//购物车布标数量
    /**
     * Not-logged-in counterpart of LOGIN_CAR_NUMBER, following the same "login_cart/" rule.
     */
    String NOLOGIN_CAR_NUMBER = "login_cart/number";//未登录购物车布标数量
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";//未登录购物车列表

    //地址
    String ADDRESS_LIST = "address/index";//地址列表
    String ADDRESS_ADD = "address/create";//创建地址
    String UPDATA_ADDRESS = "address/update";//编辑地址
    String DELETE_ADDRESS = "address/destroy";//删除地址
    String GET_ADDRESS = "address/find";//默认地址
    /**
     * The only mixed-case field name here; its value is a plain relative path.
     */
    String ADDRESS_CITY_AREA_street = "address/linkage";//街道维度的地址列表

    String CITY_LIST = "area/index";//获取城市列表

    //商品详情
    String GOOD_COUPON_LIST = "goods/coupon_list";//领取满赠券
    String GOOD_CHOICENCESS = "goods/choiceness_list";//市场精选列表

    String GOOD_LIST_SEARCH = "goods/index";//商品搜索列表
    String FIRST_CLASSFY_LIST = "goods_classify/parent";//一级分类
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";//下级分类
    String RUSH_CLASSFY = "time_limit/classify";//限时抢购分类
    String RUSH_GOODS = "time_limit/index";//限时抢购商品
    String GROUPMSGLIST = "order/groupMsgList";//拼组列表
    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";//订单评价列表
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";//线下订单列表
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";//线下订单详情

    String MODIFY_BIND_PHONE = "setting/update_phone";//修改绑定手机
    String FORGET_LOGIN_PSW = "setting/forget_password";//忘记登录密码
    String SETTING_SET_PASSWORD = "setting/set_password";//设置登录密码
    String SET_PAY_PASSWORD = "setting/set_pay_password";//设置支付密码
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";//忘记支付密码
    String CHANGE_PAY_PSW = "setting/update_pay_password";//修改支付密码
    String SETTING_FEEDBACK = "setting/feedback";//意见反馈
    String SETTING_HELP_CENTER = "setting/help_center";//帮助中心

    //商品详情
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";//配送说明
    String GOOD_DETAILS = "goods/view";//商品详情
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";//商品详情取消收藏
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";//商品评论列表
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";//规格图片价格
    String CONFIRM_ORDER = "order/confirm";//确认订单
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";//立即购买

    String CAR_AND_COMBINE = "merge_cart/combine";//合并购物车列表

    //积分
    String INTEGRAL_HOME = "integral/index";//积分首页
    /**
     * A full address ending in "integral_id=" for the appended id.
     */
    String INTEGRAL_WEB = HTTP + "v2.0/html/integral_view?integral_id="; //积分web详情

    /**
     * A full address with no query, so it needs nothing appended.
     */
    String INTEGRAL_INSTRUCTIONS = HTTP + "v2.0/integral/help";//积分说明

    //上传
    String UPLOAD_PIC = "image/app_upload";//上传图片
    /**
     * Relative path under "image/", the same prefix as the picture upload path.
     */
    String UPLOAD_VIDEO = "image/upload_video";//上传视频


}
