/*
 * Encodes an unlock request for a card. The getRequestData overloads load the card type, a
 * little-endian card ID, the use type, the validity window and some fixed fields into the shared
 * singleton, then call the base builder. Its buildBody step checks each field's length and packs a
 * 24-byte body. Source and destination are five 0xFF bytes each. Because the fields live on one
 * shared instance, each call overwrites the previous request's values.
 */
package com.telvozo.access.protocol;

import com.telvozo.access.utils.Utils;

import java.nio.ByteBuffer;

public class UnlockProtocol extends BaseProtocol {

    public static BaseProtocol mInstance;

    public final String TAG = UnlockProtocol.class.getSimpleName();

    public interface CardType {
        byte QR = 0x03;
        byte BT = 0x06;
    }

    public static final int REQUEST_TYPE_LENGTH = 1;
    public static final int START_TIME_LENGTH = 6;
    public static final int END_TIME_LENGTH = 6;
    public static final int CARD_ID_LENGTH = 8;
    public static final int CARD_USE_TYPE_LENGTH = 1;
    public static final int CARD_TYPE_LENGTH = 1;
    public static final int ALLOWED_TIMES_LENGTH = 1;

    public static final int RESPONSE_BODY_LENGTH = 37;

    public byte[] requestType;
    public byte[] startTime;
    public byte[] endTime;
    public byte[] cardId;
    public byte[] cardUseType;
    public byte[] cardType;
    public byte[] allowedTimes;

    /**
     * Lazily creates the single instance under the class lock; the field is typed BaseProtocol,
     * hence the cast.
     */
    public static synchronized UnlockProtocol getInstance() {
        if (mInstance == null) {
            mInstance = new UnlockProtocol();
        }
        return (UnlockProtocol) mInstance;
    }

    public UnlockProtocol() {
        this.cmd = new byte[]{14, 1};
        // 27 = 3 sync + 2 version + 2 cmd + 4 session + 1 action + 1 encrypted + 4 length + 5
        // source + 5 destination.
        this.headLength = 9 + 18;
    }

    @Override
    public boolean buildBody() {
        // Each field must be set with exactly its length; any null or mismatch returns false, and
        // getRequestData then returns null without building a head.
        if (this.cardType == null || this.cardType.length != CARD_TYPE_LENGTH) {
            return false;
        }
        if (this.cardId == null || this.cardId.length != CARD_ID_LENGTH) {
            return false;
        }

        if (this.requestType == null || this.requestType.length != REQUEST_TYPE_LENGTH) {
            return false;
        }
        if (this.cardUseType == null || this.cardUseType.length != CARD_USE_TYPE_LENGTH) {
            return false;
        }
        if (this.startTime == null || this.startTime.length != START_TIME_LENGTH) {
            return false;
        }
        if (this.endTime == null || this.endTime.length != END_TIME_LENGTH) {
            return false;
        }
        if (this.allowedTimes == null || this.allowedTimes.length != ALLOWED_TIMES_LENGTH) {
            return false;
        }

        // 1+8+1+1+6+6+1 = 24 bytes, written in the order below, which differs from the order the
        // fields are declared.
        ByteBuffer bb = ByteBuffer.allocate(CARD_TYPE_LENGTH + CARD_ID_LENGTH + REQUEST_TYPE_LENGTH
                + CARD_USE_TYPE_LENGTH + START_TIME_LENGTH + END_TIME_LENGTH + ALLOWED_TIMES_LENGTH);
        bb.put(this.cardType);
        bb.put(this.cardId);
        bb.put(this.requestType);
        bb.put(this.cardUseType);
        bb.put(this.startTime);
        bb.put(this.endTime);
        bb.put(this.allowedTimes);
        this.requestDataBody = bb.array();
        return true;
    }

    public byte[] getAllowedTimes() {
        return this.allowedTimes;
    }

    public byte[] getCardId() {
        return this.cardId;
    }

    public byte[] getCardType() {
        return this.cardType;
    }

    public byte[] getCardUseType() {
        return this.cardUseType;
    }

    public byte[] getEndTime() {
        return this.endTime;
    }

    /**
     * Builds a time-limited request: start and end go through Utils.timeToByteArray6, so only
     * century, year, month, day, hour and minute in the default time zone reach the frame. The
     * request type is fixed at 0x02 and allowed times at 0xFF.
     */
    public byte[] getRequestData(long deviceId, long startTime, long endTime, byte type, byte primaryCardType) {
        byte[] src = new byte[]{-1, -1, -1, -1, -1};
        // Boxing then unboxing keeps the value; toBytes writes it little-endian, so deviceId 1
        // becomes 01 00 00 00 00 00 00 00.
        byte[] cardId = Utils.toBytes(Long.valueOf(deviceId).longValue());
        setCardType(new byte[]{type});
        setCardUseType(new byte[]{primaryCardType});
        setRequestType(new byte[]{0x02});
        setCardId(cardId);
        setAllowedTimes(new byte[]{-1});
        setStartTime(Utils.timeToByteArray6(startTime));
        setEndTime(Utils.timeToByteArray6(endTime));
        return getRequestData(src, new byte[]{-1, -1, -1, -1, -1});
    }

    /**
     * Same as the timed overload, except that start and end are filled with six 0xFF bytes each
     * instead of encoded times.
     */
    public byte[] getRequestData(long deviceId, byte type, byte primaryCardType) {
        byte[] src = new byte[]{-1, -1, -1, -1, -1};
        byte[] cardId = Utils.toBytes(Long.valueOf(deviceId).longValue());
        setCardType(new byte[]{type});
        setCardUseType(new byte[]{primaryCardType});
        setRequestType(new byte[]{0x02});
        setCardId(cardId);
        setAllowedTimes(new byte[]{-1});
        setStartTime(new byte[]{-1, -1, -1, -1, -1, -1});
        setEndTime(new byte[]{-1, -1, -1, -1, -1, -1});
        return getRequestData(src, new byte[]{-1, -1, -1, -1, -1});
    }

    public byte[] getRequestType() {
        return this.requestType;
    }

    public byte[] getStartTime() {
        return this.startTime;
    }

    public void setAllowedTimes(byte[] allowedTimes) {
        this.allowedTimes = allowedTimes;
    }

    public void setCardId(byte[] cardId) {
        this.cardId = cardId;
    }

    public void setCardType(byte[] cardType) {
        this.cardType = cardType;
    }

    public void setCardUseType(byte[] cardUseType) {
        this.cardUseType = cardUseType;
    }

    public void setEndTime(byte[] endTime) {
        this.endTime = endTime;
    }

    public void setRequestType(byte[] requestType) {
        this.requestType = requestType;
    }

    public void setStartTime(byte[] startTime) {
        this.startTime = startTime;
    }
}
