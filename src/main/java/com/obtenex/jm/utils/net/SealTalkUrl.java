/*
 * Holds the server base address and the relative request paths of the app's API as string
 * constants, with no state or methods. Every field is a public static final String set to a
 * literal, so each is a compile-time constant that javac copies into the classes that use it;
 * after changing a value, those classes must be recompiled or they keep the old text. DOMAIN ends
 * with a slash and most paths have none at the start, while REGION_LIST and JU_BAO begin with one.
 * Some constants share one path, such as GET_USER_INFO and USER_SIMPLE_INFO, so editing one of
 * them leaves the other unchanged.
 */
package com.obtenex.jm.utils.net;

/**
 * Field names mix upper-case and camel-case styles; code refers to them by these exact names, so
 * renaming one means updating every place that uses it.
 */
public class SealTalkUrl {
    // 域名
    public static final String DOMAIN = "http://app-server.example/";

    /**
     * 发送验证码
     */
    public static final String SEND_CODE = "api/auth/sendcode";

    /**
     * 注册
     */
    public static final String REGISTER = "api/user/reg";

    /**
     * 登陆 ( 注册和登录都是这个接口 )
     */
    public static final String LOGIN = "api/auth/loginReg";

    /**
     * 快捷登录
     */
    public static final String EASY_LOGIN = "api/auth/easyMoblieLogin";


    /**
     * 重置密码
     */
    public static final String RESET_PASSWORD = "user/reset_password";

    /**
     * 获取 token
     */
    public static final String GET_TOKEN = "api/user/get_token";

    /**
     * 查找用户
     */
    public static final String FIND_FRIEND = "user/find_user";

    /**
     * app检测升级
     */
    public static final String CLIENT_VERSION = "api/svr/getversion";

    /**
     * 邀请好友
     */
    public static final String INVITE_FRIEND = "friendship/invite";

    /**
     * 同意好友
     */
    public static final String ARGEE_FRIENDS = "friendship/agree";

    /**
     * 设置好友备注名
     */
    public static final String SET_DISPLAY_NAME = "friendship/set_display_name";

    /**
     * 设置好友描述
     */
    public static final String SET_FRIEND_DESCRIPTION = "friendship/set_friend_description";

    /**
     * 获取好友描述
     */
    public static final String GET_FRIEND_DESCRIPTION = "friendship/get_friend_description";

    /**
     * 删除好友
     */
    public static final String DELETE_FREIND = "friendship/delete";

    /**
     * 批量删除好友
     */
    public static final String MULTI_DELETE_FRIEND = "friendship/batch_delete";

    /**
     * 忽略好友
     */
    public static final String INGORE_FRIENDS = "friendship/ignore";

    /**
     * 获得所有好友
     */
    public static final String GET_FRIEND_ALL = "friendship/all";

    /**
     * 设置昵称
     */
    public static final String SET_NICK_NAME = "user/set_nickname";

    /**
     * 设置ST号
     */
    public static final String SET_ST_ACCOUNT = "user/set_st_account";

    /**
     * 设置隐私
     */
    public static final String SET_PRIVACY = "user/set_privacy";

    /**
     * 获取隐私设置
     */
    public static final String GET_PRIVACY = "user/get_privacy";

    /**
     * 设置接收戳一下
     */
    public static final String SET_RECEIVE_POKE_MESSAGE_STATUS = "user/set_poke";

    /**
     * 获取接收戳一下
     */
    public static final String GET_RECEIVE_POKE_MESSAGE_STATUS = "user/get_poke";

    /**
     * 设置性别
     */
    public static final String SET_GENDER = "user/set_gender";

    /**
     * 修改密码
     */
    public static final String CHANGE_PASSWORD = "user/change_password";

    /**
     * 检查电话号码有效
     */
    public static final String CHECK_PHONE_AVAILABLE = "user/check_phone_available";

    /**
     * 获取群组公告
     */
    public static final String GROUP_GET_BULLETIN = "group/get_bulletin";

    /**
     * 保存群组到通讯录
     */
    public static final String GROUP_SAVE_TO_CONTACT = "group/fav";

    /**
     * 获取通讯录所有群组
     */
    public static final String GROUP_GET_ALL_IN_CONTACT = "user/favgroups";

    /**
     * 拷贝群组
     */
    public static final String GROUP_COPY = "group/copy_group";

    /**
     * 设置群组头像
     */
    public static final String GROUP_SET_PORTRAIT_URL = "group/set_portrait_uri";

    /**
     * 群设置全员禁言
     */
    public static final String GROUP_MUTE_ALL = "group/mute_all";

    /**
     * 发布广播
     */
    public static final String SEND_SC_MSG = "misc/send_sc_msg";
    /**
     * 设置屏幕截图
     */
    public static final String SET_SCREEN_CAPTURE = "misc/set_screen_capture";

    /**
     * 创建群组
     */
    public static final String GROUP_CREATE = "group/create";

    /**
     * 添加群组成员
     */
    public static final String GROUP_ADD_MEMBER = "group/add";

    /**
     * 加入群组
     */
    public static final String GROUP_JOIN = "group/join";

    /**
     * 设置群组公告
     */
    public static final String GROUP_SET_BULLETIN = "group/set_bulletin";

    /**
     * 设置群组认证信息
     */
    public static final String GROUP_SET_CERTIFICATION = "group/set_certification";

    /**
     * 群组添加管理员
     */
    public static final String GROUP_ADD_MANAGER = "group/set_manager";

    /**
     * 群组移除管理员
     */
    public static final String GROUP_REMOVE_MANAGER = "group/remove_manager";

    /**
     * 群组转移
     */
    public static final String GROUP_TRANSFER = "group/transfer";

    /**
     * 踢出群组
     */
    public static final String GROUP_KICK_MEMBER = "group/kick";

    /**
     * 退出群组
     */
    public static final String GROUP_QUIT = "group/quit";

    /**
     * 解散群组
     */
    public static final String GROUP_DISMISS = "group/dismiss";

    /**
     * 重命名群组
     */
    public static final String GROUP_RENAME = "group/rename";

    /**
     * 重命名群组成员
     */
    public static final String GROUP_SET_DISPLAY_NAME = "group/set_display_name";

    /**
     * 获取广播群组
     */
    public static final String GET_DISCOVERY_CHAT_ROOM = "misc/demo_square";

    /**
     * 获取图片上传token(注册前用)
     */
    public static final String GET_IMAGE_REG_UPLOAD_TOKEN = "api/upload/getUploadRegAvatarToken";

    /**
     * 获取视频上传token
     */
    public static final String UPLOAD_VIDEO = "api/upload/getUploadToken";

    /**
     * 获取头像上传token(注册后用)
     */
    public static final String GET_IMAGE_UPLOAD_TOKEN = "api/upload/getUploadAvatarToken";

    /**
     * 获取账户信息
     */
    public static final String GET_ACCOUNT_INFO = "api/user/info";

    /**
     * 获取地区列表信息
     */
    public static final String REGION_LIST = "/api/user/info";

    /**
     * 更新账户信息
     */
    public static final String UPDATE_ACCOUNT_INFO = "api/user/modify";

    /**
     * 获取历史记录
     */
    public static final String GET_HISTORY = "api/user/getMyHistory";

    /**
     * 设置地理位置
     */
    public static final String SET_GEO = "api/user/setgeo";

    /**
     * 获取金币
     */
    public static final String GET_SCORE = "api/user/getgold";


    /**
     * 获取当前用户级别信息
     */
    public static final String getCurLevelInfo = "api/user/getCurLevelInfo";

    /**
     * 获取推广员列表
     */
    public static final String getSpreadLists = "api/spread/getlists";

    /**
     * 获取推广员任务列表
     */
    public static final String getspreadjobs = "api/user/getspreadjobs";

    /**
     * 获取提现状态
     */
    public static final String getTxMoneyStatus = "api/user/getTxMoneyStatus";

    /**
     * 获取当前用户余额
     */
    public static final String getmoney = "api/user/getWallet";

    /**
     * 获取当前用户的金额列表
     */
    public static final String getMoneyList = "api/user/getMoneyList";

    /**
     * 获取币提现状态
     */
    public static final String getTxCoinStatus = "api/user/getTxCoinStatus";

    /**
     * 获取币列表
     */
    public static final String getCoinList = "api/user/getCoinList";

    /**
     * 币提现
     */
    public static final String txCoin = "api/user/txCoin";

    /**
     * 获取实名认证消息
     */
    public static final String getRealInfo = "api/user/getRealInfo";

    /**
     * 提现
     */
    public static final String tixian = "api/user/txMoney";

    /**
     * 获取 Suyan 上传 token
     */
    public static final String getUploadSuyanToken = "api/upload/getUploadSuyanToken";

    /**
     * 获取商城货品
     */
    public static final String getgoods = "api/shop/getgoods";

    /**
     * 获取vip商品
     */
    public static final String VIP_GOODS = "api/vip/getpriceinfo";

    /**
     * 成为VIP
     */
    public static final String rechargeVip = "api/test/becomeVip";

    /**
     * 获取当前用户的金币和钥匙
     */
    public static final String getGoldAndKeys = "api/user/getGoldAndKeys";

    /**
     * 设置用户渠道
     */
    public static final String SET_USER_CHANNEL = "api/user/setchannel";

    /**
     * 设置应用渠道
     */
    public static final String SET_APP_CHANNEL = "api/app/setchannel";

    /**
     * 创建支付宝支付订单
     */
    public static final String CREATE_ALIPAY = "api/payali/create";

    /**
     * 获取微信支付订单
     */
    public static final String getPrePayForApp = "api/paywx/getPrePayForApp";

    /**
     * 删除用户
     */
    public static final String USER_DELETE = "api/user/delete";

    /**
     * 获取用户列表
     */
    public static final String USER_LIST = "api/home/userlist";

    /**
     * 点赞
     */
    public static final String ADD_COLLECT = "api/home/dolike";

    /**
     * 获取点赞列表
     */
    public static final String COLLECT_LIST = "api/home/likes";

    /**
     * 删除点赞
     */
    public static final String DEL_COLLECT = "api/home/dounlike";

    /**
     * 谁赞过我列表
     */
    public static final String LIKE_ME_LIST = "api/home/beliked";

    /**
     * 获得用户简单信息
     */
    public static final String GET_USER_INFO = "api/user/getSimpleInfo";

    /**
     * 获取用户简单信息
     */
    public static final String USER_SIMPLE_INFO = "api/user/getSimpleInfo";

    /**
     * 获取用户详细信息
     */
    public static final String USER_INFO = "api/user/detail";

    /**
     * 获取用户媒体信息
     */
    public static final String GET_MEDIAS = "api/user/getmedias";

    /**
     * 删除媒体
     */
    public static final String DEL_MEDIA = "api/user/delMedia";

    /**
     * 设置媒体可见状态---公开
     */
    public static final String setMediaPhotoShow = "api/user/setMediaPhotoShow";

    /**
     * 设置媒体可见状态---访问
     */
    public static final String setAccess = "api/media/setAccess";

    /**
     * 获取用户级别
     */
    public static final String getLevel = "api/user/getLevel";

    /**
     * 发送会话存储聊天 uuid
     */
    public static final String SET_PUBLISH_MSGUID = "api/chat/setpublishmsguid";

    /**
     * 获取媒体数据
     */
    public static final String getMediaHD = "api/media/show";

    /**
     * 完成红包任务
     */
    public static final String finishRedpackJob = "api/chat/finishRedpackJob";

    /**
     * 获取社区列表信息
     */
    public static final String getBoardList = "api/board/getlist";

    /**
     * 接受红包任务
     */
    public static final String ACCEPT_REDPACKJOB = "api/chat/acceptRedpackJob";

    /**
     * 拒绝红包任务
     */
    public static final String REJECT_RED_PACKET = "api/chat/rejectRedpackJob";

    /**
     * 发布红包任务
     */
    public static final String CREATE_RED_PACKET = "api/chat/publishRedpackJob";

    /**
     * 获取红包视频上传token
     */
    public static final String UPLOAD_RED_VIDEO_TOKEN = "api/upload/getRedPackVideoUpload";

    /**
     * 获取红包任务信息
     */
    public static final String GET_RED_PACKET_INFO = "api/chat/getRedpackStatus";

    /**
     * 获取所有任务
     */
    public static final String getAllJobs = "api/chat/getAllJobs";

    /**
     * 发送礼物
     */
    public static final String CREATE_GIFT = "api/gift/send";

    /**
     * 获取明星列表详情
     */
    public static final String STARS_INFO = "api/chat/getStarsInfo";

    /**
     * 获取明星详情
     */
    public static final String GET_STAR_DETAIL = "api/chat/getStarDetail";

    /**
     * 添加到黑名单
     */
    public static final String ADD_BLACK_LIST = "api/blocklist/add";

    /**
     * 移除黑名单
     */
    public static final String REMOVE_BLACK_LIST = "api/blocklist/remove";

    /**
     * 获得黑名单列表
     */
    public static final String GET_BLACK_LIST = "api/blocklist/all";

    /**
     * 举报
     */
    public static final String JU_BAO = "/api/user/jubao";

    /**
     * 记录浏览了闪照媒体
     */
    public final static String recordViewedBurndownMedia = "api/media/recordBurndownMedia";

    /**
     * 检测是否可以私聊
     */
    public static final String g2bCheckCanChat = "api/chat/g2bCheckCanChat";

    /**
     * 获取可以解锁私聊的列表
     */
    public static final String girlCanUnlock = "api/chat/g2bCanChat";
    /**
     * 解锁
     */
    public static final String girlUnlockboy = "api/chat/g2bUnlockChat";

    /**
     * 获取解锁列表
     */
    public static final String UNLOCK_LIST = "api/unlock/lists";
    /**
     * 获取解锁黑名单列表
     */
    public static final String UNLOCK_BLIST = "api/unlock/blists";
    /**
     * 解锁用户
     */
    public static final String UNLOCK_USER = "api/unlock/doaction";
}
