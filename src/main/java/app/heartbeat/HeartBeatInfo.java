/*
 * Contract for turning a string key into an integer heartbeat code.
 */
package app.heartbeat;

public interface HeartBeatInfo {
    int getHeartBeatCode(String str);
}
