/*
 * Keeps a list of subjects for each tag, so several subscribers can each hold their own stream for
 * the same tag. bind pushes one item into every subject registered for the tag. release drops a
 * single subject and removes the tag once its list is empty. The map is only touched inside
 * synchronized methods, so changes to a list never overlap iteration in bind.
 */
package app.base;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 按tag分发事件的总线（RxJava 1）：get(tag)取得该tag的事件流，bind(tag, content)向该tag的所有事件流发送内容，
 * release(tag, observable)注销一个事件流
 */
public class ScreenInfo {

    public static ScreenInfo instance;

    public ConcurrentHashMap<Object, List<Subject>> subjectMapper = new ConcurrentHashMap<>();

    public static synchronized ScreenInfo getInstance() {
        if (instance == null) {
            instance = new ScreenInfo();
        }
        return instance;
    }

    public synchronized <T> Observable<T> get(Object tag) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (subjectList == null) {
            subjectList = new ArrayList<>();
            subjectMapper.put(tag, subjectList);
        }
        // Each call makes a new serialized PublishSubject, so its subscriber only receives items
        // bound after subscribing, and items sent from several threads are delivered one at a
        // time.
        Subject<T, T> subject = new SerializedSubject<>(PublishSubject.<T>create());
        subjectList.add(subject);
        return subject;
    }

    public synchronized void release(Object tag, Observable<?> observable) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (subjectList != null) {
            subjectList.remove(observable);
            if (subjectList.isEmpty()) {
                subjectMapper.remove(tag);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized void bind(Object tag, Object content) {
        List<Subject> subjectList = subjectMapper.get(tag);
        // An unknown tag, or one whose last stream was released, drops the content silently.
        if (subjectList != null) {
            for (Subject subject : subjectList) {
                subject.onNext(content);
            }
        }
    }

}
