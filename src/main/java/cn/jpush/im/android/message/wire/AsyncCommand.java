/*
 * Abstract base for requests whose timeout and error both go through failAndRemove, with fixed
 * codes 871201 and 871300. Subclasses still build their messages and handle responses. dispatch
 * runs a small task off the calling thread and sends any exception from it to a FailureHandler on
 * this request's executor.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.ImCore;
import cn.jpush.im.android.async.Task;

import java.util.concurrent.Callable;

public abstract class AsyncCommand extends AsyncRequest {

	public AsyncCommand(int type, long id, long requestKey) {
		super(type, id, requestKey);
	}

	public static final String TEXT;

	// 解码字符串
	static {
		// Each char is XORed with a key chosen by its index mod 5 (101 for slot 0, 126 for slots 1
		// and 2, 115 for slot 3, 62 for slot 4). For example, index 8 is slot 3 and uses 115. The
		// result is interned into TEXT.
		char[] chars = ""
				.toCharArray();
		int length = chars.length;
		int pos = 0;
		if (length <= 1 || length > pos) {
			do {
				int next = pos;
				while (true) {
					char c = chars[pos];
					int slot = next % 5;
					int key = 126;
					if (slot != 0) {
						if (slot != 1 && slot != 2) {
							key = slot != 3 ? 62 : 115;
						}
					} else {
						key = 101;
					}
					chars[pos] = (char) (c ^ key);
					next++;
					if (length != 0) {
						break;
					}
					pos = length;
				}
				pos = next;
			} while (length > pos);
		}
		TEXT = new String(chars).intern();
	}

	@Override
	public final void onTimeout() {
		failAndRemove(871201, TEXT);
	}

	/**
	 * Only codes 0, 835001 and 856001 store lastCode through ImCore.setLastCode. The task does
	 * nothing for any other code.
	 */
	public final void dispatch(final int code, final String desc, final int lastCode) {
		Task.submit(new Callable<Object>() {
			@Override
			public Object call() throws Exception {
				if (code == 0 || 835001 == code || 856001 == code) {
					ImCore.setLastCode(lastCode);
				}
				return null;
			}
		}).onFailure(new FailureHandler(AsyncCommand.this, code, desc), getExecutor());
	}

	@Override
	public final void onError(String error) {
		failAndRemove(871300, error);
	}

}
