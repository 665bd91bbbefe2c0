/*
 * Turns the reply frames collected for one command into callback reports. Each frame's value bytes
 * start at index 4, and there are data[1] minus 3 of them. Only command 1 is interpreted; the
 * other listed commands are accepted without a report.
 */
package app.ble.doorlock;

import app.ble.callback.ResultCallback;

import java.util.ArrayList;

public class ResponseParser {
	/**
	 * Reads two bytes big-endian, so 0x12 0x34 gives 0x1234. With fewer than two bytes left from
	 * index, it returns 0.
	 */
	private short readShort(byte[] value, int index) {
		 if(value.length - index >= 2){
			int high = (value[index]) & 0x00ff;
			high = high << 8;
			int low = (value[index + 1]) & 0x00ff;
			int result = high | low;
			return (short)result;
		 }else{
			 return 0;
		 }

	}

	/**
	 * Reads a packed decimal byte: 0x42 gives 4*10+2 = 42.
	 */
	private int decodeBcd(byte data) {
		int upper = data >> 4 & 0xf;
		int lower = data & 0xf;
		int result = upper * 10 + lower;
		return result;
	}
	

	public boolean dispatchResponses(byte command, ArrayList<byte[]> responses, ResultCallback<Object> callback) {
        try{
    		if(responses.size() == 0)
    			return false;

    		if(responses.size() > 0){
    			for(int i =0; i< responses.size(); i++){
    				byte[] data = responses.get(i);

    				// When data[1] is 4, one value byte, data[4], is copied. Frames with data[1]
    				// of 3 or less are skipped.
    				int valueLength = data[1] - 0x03;
    				if(valueLength <= 0){
    					continue;
    				}
    				byte[] value = new byte[valueLength];
    				System.arraycopy(data, 4, value, 0, valueLength);

    				switch(command){
					case 1:{

    					byte operation = value[0];
    					int state = 1020;
    					// A clear bit 0x80 reports success and a set one reports failure. The
    					// lower bits are tested from 0x08 down and the first set bit decides, so
    					// 0x0C gives 2024, not 2023. Each frame triggers its own callback.
    					if ((byte)(operation & (byte)0x80) == (byte)0x00){
							// 反馈锁开
							if ((byte) (operation & (byte) 0x08) == (byte) 0x08) {
								state = 2024;
							}
							// 反馈锁紧
							else if ((byte) (operation & (byte) 0x04) == (byte) 0x04) {
								state = 2023;
							}
							// 电池
							else if ((byte) (operation & (byte) 0x02) == (byte) 0x02) {
								state = 1022;
							}
							// 反锁
							else if ((byte) (operation & (byte) 0x01) == (byte) 0x01) {
								state = 1021;
							}
							// 其他操作
							else {
								state = 1020;
							}
							callback.onSuccess(state);
    					}else if((byte)(operation & (byte)0x80) == (byte)0x80){
    						int responseCode = 1000;
    						String responseMessage = "操作失败";
							// 锁舌故障
							if ((byte) (operation & (byte) 0x08) == (byte) 0x08) {
								responseCode = 1004;
								responseMessage = "操作失败，锁舌故障";
							}
							// 撬门报警
							else if ((byte) (operation & (byte) 0x04) == (byte) 0x04) {
								responseCode = 1003;
								responseMessage = "操作失败，防拆告警";
							} else if ((byte) (operation & (byte) 0x02) == (byte) 0x02) {
								responseCode = 1002;
								responseMessage = "操作失败，请更换电池";
							} else if ((byte) (operation & (byte) 0x01) == (byte) 0x01) {
								responseCode = 1001;
								responseMessage = "操作失败，门已反锁";
							}
    						callback.onFailure(responseCode, responseMessage);
    					}
						
    					break;
					}

    				case 2:
    				case 3:
    				case 4:
    				case 5:
    				case 6:
    				case 7:
    				case 17:
    				case 18:
    				case 22:{
    					break;
    				}

    				}
    				
    			}
    		}

    		// True means the list was non-empty and no exception occurred. An empty list or any
    		// exception, such as a frame shorter than its length byte claims, returns false.
    		return true;

        }
        catch(Exception e){
        	return false;
        }
	}
}
