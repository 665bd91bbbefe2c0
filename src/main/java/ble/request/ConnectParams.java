/*
 * Collects connection parameters and checks some of them as they are set, recording the outcome in
 * one shared valid flag. Each checking setter overwrites that flag, so valid reflects only the
 * most recent checking call: a rejected MAC followed by an accepted password leaves valid true. A
 * rejected value is not stored, and the field keeps its previous value.
 */
package ble.request;

public class ConnectParams {
    public boolean valid = true;

    public String macAddress = null;
    public String password = null;
    public String newPassword = null;

    public String authKey = null;

    public int txPower = 0;
    /**
     * Holds -1 until setSendHz accepts a value, because accepted values lie in 100 to 1200
     * inclusive.
     */
    public int sendHz = -1;

    public Character deviceType = 'Z';



    public void setMacAddress(String mac) {
        if (mac == null) {
            System.out.println("connectMac == null");
            this.valid = false;

            return;
        }

        this.valid = true;
        this.macAddress = mac;
    }

    public void setPassword(String pwd) {
        // Accepts null, an empty string or exactly six characters, storing null when null is
        // passed; a length of 5 or 7 is rejected and the old password kept.
        if ((pwd != null) && ((pwd.length() != 6) && (pwd.length() != 0))) {
            System.out.println("(connectPwd != null) && ((connectPwd.length() != 6) && (connectPwd.length() != 0))");
            this.valid = false;

            return;
        }

        this.valid = true;
        this.password = pwd;
    }

    public void setNewPassword(String newpwd) {
        if (newpwd == null) {
            System.out.println("(newpwd == null)");
            this.valid = false;

            return;
        }

        this.valid = true;
        this.newPassword = newpwd;
    }

    public void setSendHz(int hz) {
        if ((hz >= 100) && (hz <= 1200)) {
            this.valid = true;
            this.sendHz = hz;
            return;
        }

        System.out.println("(sendHz < 100) || (sendHz > 1200)");
        this.valid = false;
    }

    public void setTxPower(int power) {
        // Only 0 to 3 inclusive is stored; like setAuthKey, a rejection here prints nothing.
        if ((power >= 0) && (power <= 3)) {
            this.valid = true;
            this.txPower = power;
            return;
        }

        this.valid = false;
    }

    public void setAuthKey(String authkey) {
        if (authkey == null) {
            this.valid = false;
            return;
        }

        this.valid = true;
        this.authKey = authkey;
    }

    /**
     * Leaves valid untouched and accepts any value, including null.
     */
    public void setDeviceType(Character deviceType) {
        this.deviceType = deviceType;
    }

    public String getNewPassword() {
        return this.newPassword;
    }

    public String getAuthKey() {
        return this.authKey;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public int getSendHz() {
        return this.sendHz;
    }

    public int getTxPower() {
        return this.txPower;
    }

    public String getPassword() {
        return this.password;
    }

    public Character getDeviceType() {
        return this.deviceType;
    }

    public boolean getValid() {
        return this.valid;
    }
}
