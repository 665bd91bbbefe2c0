/*
 * A mutable record for one queued lock command: the packets to write, the reply frames collected
 * for it, and the fields DoorLockService's threads read to move it along. step goes 1 (send), 3
 * (wait), 4 (reply complete), 5 (done); state 0 waits for a reply, state 1 only sends.
 */
package app.ble.doorlock;

import java.util.ArrayList;

public class LockCommand {
	public byte command;
	
	public int state;
	public int step;
	/**
	 * Milliseconds still to wait at step 3; SendThread subtracts 500 per pass and times out at
	 * zero or below.
	 */
	public int remainingTime;
	public int retryCount;
	public int ackCount;
	public boolean waitingReply;
	/**
	 * When true, completing this command makes SendThread disconnect and clear the whole queue.
	 */
	public boolean finished;
	public ArrayList<byte[]> packets = new ArrayList<byte[]>();
	public ArrayList<byte[]> responses = new ArrayList<byte[]>();
	

	/**
	 * Keeps the caller's list itself rather than a copy.
	 */
	public void setPackets(ArrayList<byte[]> packets) {
		this.packets = packets;
	}

	public void setWaitingReply(boolean waitingReply) {
		this.waitingReply = waitingReply;
	}

	public byte getCommand() {
		return command;
	}
	
	public void setStep(int step) {
		this.step = step;
	}
	
	public void setState(int state) {
		this.state = state;
	}

	public int getRemainingTime() {
		return remainingTime;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public int getAckCount() {
		return ackCount;
	}

	public ArrayList<byte[]> getResponses() {
		return responses;
	}

	public ArrayList<byte[]> getPackets() {
		return packets;
	}

	public int getStep() {
		return step;
	}

	public int getState() {
		return state;
	}

	public void setCommand(byte command) {
		this.command = command;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public void setAckCount(int ackCount) {
		this.ackCount = ackCount;
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isWaitingReply() {
		return waitingReply;
	}

	public void setRemainingTime(int remainingTime) {
		this.remainingTime = remainingTime;
	}

	public void clearPackets() {
		packets.removeAll(packets);
		
	}

	public void setFinished(boolean b) {
		this.finished = b;
	}

	public void addResponse(byte[] data2) {
		responses.add(data2);
	}

	public void clearResponses() {
		responses.removeAll(responses);
		
	}
	

}
