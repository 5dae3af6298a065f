package com.valnovan.farmer.service;

import android.text.TextUtils;
import android.util.Log;

import com.cloud.utils.SPUtil;
import com.hwangjr.rxbus.RxBus;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * MQTT connection of the logged-in farmer (SP "phone"). The broker address is the system property
 * "farmer.mqtt" (default tcp://127.0.0.1:1883).
 * <p>
 * Topics:
 * <ul>
 * <li>{@code farmer/auction/<phone>}: a change to one of this farmer's auctions; the payload is the
 * auction as JSON (at least auctionNo). Posted on RxBus as "refresh_sale_manage_mqtt" with the
 * payload String.</li>
 * <li>{@code farmer/purchase} (to everyone) and {@code farmer/purchase/<phone>} (to this farmer):
 * purchase requests or this farmer's quotes changed. Posted as "refresh_purchase_hall" with the
 * payload String.</li>
 * </ul>
 */
public class MyMqttManage {

    private static final String TAG = "MyMqttManage";
    public static final String TOPIC_AUCTION = "farmer/auction/";
    public static final String TOPIC_PURCHASE = "farmer/purchase";

    private MqttAsyncClient client;
    private String phone;

    /**
     * Connects for the stored phone. Called often (splash, login, main, every user load): a
     * connection for the same phone is kept (it reconnects by itself once it was up); a new phone
     * replaces it; a first connect that failed is tried again on the next call.
     */
    public synchronized void init() {
        String phone = SPUtil.getString("phone");
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (client != null) {
            if (phone.equals(this.phone)) {
                return;
            }
            close();
        }
        this.phone = phone;
        String broker = System.getProperty("farmer.mqtt", "tcp://127.0.0.1:1883");
        try {
            MqttAsyncClient newClient = new MqttAsyncClient(broker, clientId(), new MemoryPersistence());
            newClient.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    // The session is clean, so every (re)connect subscribes again.
                    subscribe(newClient, phone);
                }

                @Override
                public void connectionLost(Throwable cause) {
                    Log.e(TAG, "connection lost: " + cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    dispatch(topic, new String(message.getPayload(), StandardCharsets.UTF_8));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            options.setAutomaticReconnect(true);
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(60);
            client = newClient;
            newClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.e(TAG, "connect failed: " + exception);
                    synchronized (MyMqttManage.this) {
                        if (client == newClient) {
                            close();
                        }
                    }
                }
            });
        } catch (MqttException e) {
            Log.e(TAG, "connect failed: " + e);
            client = null;
        }
    }

    private void subscribe(MqttAsyncClient mqttClient, String phone) {
        try {
            mqttClient.subscribe(new String[]{TOPIC_AUCTION + phone, TOPIC_PURCHASE, TOPIC_PURCHASE + "/" + phone},
                    new int[]{1, 1, 1});
        } catch (MqttException e) {
            Log.e(TAG, "subscribe failed: " + e);
        }
    }

    private void dispatch(String topic, String payload) {
        if (topic.startsWith(TOPIC_AUCTION)) {
            RxBus.get().post("refresh_sale_manage_mqtt", payload);
        } else if (topic.startsWith(TOPIC_PURCHASE)) {
            RxBus.get().post("refresh_purchase_hall", payload);
        }
    }

    /**
     * Kept in SP "client_id" so the broker sees the same client across starts.
     */
    private String clientId() {
        String clientId = SPUtil.getString("client_id");
        if (TextUtils.isEmpty(clientId)) {
            clientId = "farmer_" + UUID.randomUUID().toString().replace("-", "");
            SPUtil.putString("client_id", clientId);
        }
        return clientId;
    }

    private void close() {
        MqttAsyncClient old = client;
        client = null;
        phone = null;
        if (old == null) {
            return;
        }
        // Paho forbids disconnecting from its own callback thread, which calls this on a failed
        // connect, so the old client is shut down on a thread of its own.
        new Thread(() -> {
            try {
                if (old.isConnected()) {
                    old.disconnect().waitForCompletion(5000);
                } else {
                    // Still connecting or waiting to reconnect: stop that so close() can succeed.
                    old.disconnectForcibly(0, 5000);
                }
                old.close();
            } catch (MqttException e) {
                Log.e(TAG, "close failed: " + e);
            }
        }).start();
    }
}
