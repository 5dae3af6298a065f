/*
 * Sends login, share, payment and subscribe requests to WeChat through IWXAPI. Static helpers
 * reuse App.wxapi when it is set and otherwise create and register a new API for each call.
 * Instance methods use the static iwxapi, which only init() assigns, so init must run before
 * shareUrl, shareImage or shareMiniApp. Share thumbnails are built from a drawable resource or a
 * downloaded image and turned into bytes, either by lowering JPEG quality until the result is 32
 * KB or less, or by scaling and PNG encoding. Each request gets a transaction id from
 * buildTransaction. Login and share responses come back to WXEntryActivity, and payment responses
 * to WXPayEntryActivity.
 */
package com.valnovan.farmer.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.cloud.common.BaseApp;
import com.cloud.utils.AppUtils;
import com.cloud.utils.BitmapUtils;
import com.cloud.utils.Toasts;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 说明:微信工具类
 */
public class WeChatUtil {

    public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";


    /**
     * Shared by every instance. Each init call replaces it with a new API created from the given
     * context.
     */
    public static IWXAPI iwxapi;
    public  WeChatUtil init(Context context){
        iwxapi = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        // Registers the app id so WeChat accepts requests sent through this API.
        iwxapi.registerApp(WECHAT_APP_ID);
        return this;
    }
    public  static void setWXLoigin(Context context){
        // Without WeChat installed, only a toast is shown and no request is sent.
        if (isWeixinAvilible(context)){
            IWXAPI api = null;
            if (App.wxapi != null) {
                api = App.wxapi;
            } else {
                api = WXAPIFactory.createWXAPI(context, null);
                api.registerApp(WECHAT_APP_ID);
            }
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for user-info scope. state is sent back unchanged in the
            // response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }else {
            Toasts.toast(context, "您未安装微信或微信版本过低，无法分享");
        }
    }
     //判断是否安装微信
    public static boolean isWeixinAvilible(Context context) {
        IWXAPI api = null;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(WECHAT_APP_ID);
        }
        //判断是否安装微信
        if (!api.isWXAppInstalled()) {
            return false;
        }
        return true;
    }
    public static void setShow(Context context, String cutOver, String shareUrl, String title, String info, String sharetype2, String sharetype3, String shareId, String type, String headimg) {
        setWeChatShare(context, cutOver, shareUrl, title, info, sharetype2, sharetype3, shareId, type, headimg);
    }
    /**
     * Short form that passes empty sharetype2, sharetype3 and shareId, so the link URL is never
     * blanked.
     */
    public static void setShow(Context context, String cutOver, String shareUrl, String title, String info, String type, String headimg) {
        setWeChatShare(context, cutOver, shareUrl, title, info, "", "", "",type, headimg);
    }
    /**
     * bitmap is a drawable resource id. flat picks the scene: 1 session, 2 timeline, 3 favorite.
     * Any other value leaves scene unset.
     */
    public void shareUrl(Context context, String url, String title, String desc, int bitmap, int flat) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //标题
        msg.title = title;
        //描述
        msg.description = desc;
        //设置缩略图
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), bitmap);
        //压缩图片在32k以内
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Trace: the first pass encodes at 100. If the result is over 32768 bytes, the loop
        // encodes at 100 again and then lowers quality to 90, so the next passes use 90, 80, and
        // so on, until the output fits.
        int quality = 100;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        while (outputStream.toByteArray().length > 1024 * 32) {
            outputStream.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            quality = quality - 10;
        }
        msg.thumbData = outputStream.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        //0好友  1朋友圈  2收藏

        if (flat==1){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // These are separate ifs, not else-if, but flat can match only one of them.
        if (flat==2){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        if (flat==3){
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        }
        // Needs init() first, since iwxapi is otherwise null.
        iwxapi.sendReq(req);
    }

    /**
     * 微信分享
     *
     * @param context
     * @param cutOver    1:链接交易 2:视频分享
     * @param shareUrl   交易链接
     * @param title      名称
     * @param info       详情
     * @param sharetype2 非空时链接地址置空
     * @param type       1好友  2朋友圈  3收藏
     */
    public static void setWeChatShare(Context context, String cutOver, String shareUrl, final String title, final String info, String sharetype2, String sharetype3, String shareId, final String type, String headimg) {
        // Fast path: App.wxapi is reused when set. Otherwise a new API is registered for this
        // call.
        IWXAPI api = null;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(WECHAT_APP_ID);
        }
        final IWXAPI mWXApi = api;
        WXMediaMessage mediaMessage = null;
        // Only "1" builds a webpage message. Any other cutOver value, including "2", builds a
        // video message. cutOver must not be null, since equals is called on it.
        if (cutOver.equals("1")) {
            WXWebpageObject webpage = new WXWebpageObject();
            // A non-empty sharetype2 leaves the page URL empty, whatever shareUrl holds.
            webpage.webpageUrl = TextUtils.isEmpty(sharetype2) ? shareUrl : "";
            mediaMessage = new WXMediaMessage(webpage);
        } else {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = shareUrl;
            mediaMessage = new WXMediaMessage(video);
        }
        mediaMessage.title = title;
        mediaMessage.description = info;

        final WXMediaMessage msg = mediaMessage;
        // The thumbnail may be downloaded over the network, so building and sending the request
        // runs on a new thread rather than the caller's.
        new Thread() {
            public void run() {
                super.run();
                Bitmap thumbImage = null;
                //获取网络链接图片
                if (!TextUtils.isEmpty(headimg) && !headimg.equals("0")) {
                    // A headimg that already contains "?" is fetched as-is. Otherwise a fixed
                    // resize query is appended. Any download exception leaves thumbImage null.
                    String[] split = headimg.split("\\?");
                    try {
                        if (split.length >= 2) {
                            thumbImage = BitmapUtils.getimage(headimg);
                        } else {
                            thumbImage = BitmapUtils.getimage(headimg + "?x-oss-process=image/resize,m_lfit,h_500,w_500");
                        }
                    } catch (Exception e) {

                    }
                }
                //最终图片
                Bitmap didaiThumbImage;
                //判空
                if (null == thumbImage) {
                    //得到系统图片
                    Bitmap bitMap = BitmapFactory.decodeResource(context
                            .getResources(), R.mipmap.ic_launcher);
                    //压缩
                    Bitmap bmp = BitmapUtils.compressImage(bitMap);
                    //修改大小
                    didaiThumbImage = Bitmap.createScaledBitmap(bmp, 100, 100, true);
                    // Both source bitmaps are recycled after scaling to 100x100, and the scaled
                    // one is recycled by bmpToByteArray.
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(didaiThumbImage, true);
                } else {
                    //修改网络图片大小
                    didaiThumbImage = Bitmap
                            .createScaledBitmap(thumbImage, 100, 100, true);
                    thumbImage.recycle();
                    msg.thumbData = bmpToByteArray(didaiThumbImage, true);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A transaction id is set only for "1" or "2". Other cutOver values send a video
                // message without one.
                if (cutOver.equals("1")) {
                    req.transaction = buildTransaction("webpage");
                } else if (cutOver.equals("2")) {
                    req.transaction = buildTransaction("video");
                }
                req.message = msg;
                //0好友  1朋友圈  2收藏
                if (type.equals("1")){
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                if (type.equals("2")){
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                if (type.equals("3")){
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                }
                mWXApi.sendReq(req);
            }
        }.start();
    }

    /**
     * 微信支付
     */
    public static void weChatPay(Context context, WeChatPayInfo mWeChatPayInfo) {
        // Payment prefers App.wxapi. The result arrives later through WXPayEntryActivity, not as a
        // return value.
        IWXAPI api = null;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(WECHAT_APP_ID);
        }
        try {
            if (mWeChatPayInfo != null) {
                if (null != mWeChatPayInfo) {
                    // Each PayReq field is copied from the server-supplied pay info, and the SDK
                    // forwards it to WeChat as-is.
                    if (api.isWXAppInstalled()) {
                        PayReq request = new PayReq();
                        request.appId = mWeChatPayInfo.appId;
                        request.partnerId = mWeChatPayInfo.partnerId;
                        request.prepayId = mWeChatPayInfo.prepayId;
                        request.nonceStr = mWeChatPayInfo.nonceStr;
                        request.timeStamp = mWeChatPayInfo.timeStamp;
                        request.packageValue = mWeChatPayInfo.packageValue;
                        request.sign = mWeChatPayInfo.sign;
                        api.sendReq(request);
                    } else {
                        Toast.makeText(context, "异常", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    Toast.makeText(context, "返回错误", Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                Toast.makeText(context, "服务器请求错误", Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (Exception e) {
            // Any runtime exception while building or sending is shown as a toast with its
            // message.
            Toast.makeText(context, "异常" + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 绑定微信订阅消息
     * @param context
     */
    public static void bindWeChatSubscribe(Context context, String templateId, String tag, int role) {
        IWXAPI api = null;
        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp(WECHAT_APP_ID);
        }
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        // role is passed straight in as the scene and tag as reserved. The response's handling is
        // not in this method.
        req.templateID = templateId;// 模板Id
        req.reserved = tag;// 如果scene是SubscribeMessage.Req.WXSceneTempSession, 那么此字段必须填openid，否则填任意一个字符串即可，这个字符串后续会回传给用户
        req.scene = role;
        api.sendReq(req);
    }

    /**
     * @param bmp     传入Bitmap对象
     * @param recycle 是否释放掉原来的
     * @return
     * @Description:调用微信分享时，需要把它转化为byte数组。
     * 方法描述：Bitmap转byte[]
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not affect the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling after compress is fine because the bytes are already written. Callers must not
        // use bmp afterwards when recycle is true.
        if (recycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String buildTransaction(final String type) {
        // The id is the type plus the current milliseconds, for example "webpage" followed by the
        // millisecond count. A null type gives the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void shareImage(Bitmap bitmap,int flat){
        // flat 1 gives session and 2 gives timeline. Any other value keeps 0.
        int WXSCENE=0;
        //0好友  1朋友圈  2收藏
        if (flat==1){
            WXSCENE = SendMessageToWX.Req.WXSceneSession;
        }
        if (flat==2){
            WXSCENE = SendMessageToWX.Req.WXSceneTimeline;
        }
        WXImageObject imageObject=new WXImageObject(bitmap);
        WXMediaMessage msg=new WXMediaMessage();
        msg.mediaObject=imageObject;

        // The thumbnail is scaled to 120x150 regardless of the source's aspect ratio.
        Bitmap thumbImage=Bitmap.createScaledBitmap(bitmap,120,150,true);
        // The caller's bitmap is recycled here, so it must not be used after this call.
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbImage, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = WXSCENE;
        iwxapi.sendReq(req);
    }


    public static void shareMiniApp(Context context, String title,int bitmap,String path) {
        //初始化一个 WXMiniProgramObject，填写小程序原始id
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接

        // The mini program type comes from whether the app is a debug build.
        if (AppUtils.isApkInDebug(BaseApp.getInstance().getApplicationContext())) {
            miniProgramObj.miniprogramType = 2;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgramObj.miniprogramType = 0; // 可选打开 开发版，体验版和正式版
        }

        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        //用 WXMiniProgramObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = title;                // 小程序消息desc
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), bitmap);
        //压缩图片在32k以内
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Same 32 KB quality loop as shareUrl: 100, 100, 90, 80 and so on.
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        while (outputStream.toByteArray().length > 1024 * 32) {
            outputStream.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            quality = quality - 10;
        }
        msg.thumbData = outputStream.toByteArray();                      // 小程序消息封面图片，小于128k

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        // Also uses the static iwxapi, so init must have been called first.
        iwxapi.sendReq(req);
    }
}
