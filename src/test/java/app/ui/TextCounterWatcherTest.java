/*
 * Checks that a TextCounterWatcher in TYPE_COUNT mode writes the text length into its counter
 * view, and that one in TYPE_CHANGE mode leaves that view's text empty.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The counter under the suggestion and repair text boxes. */
@RunWith(RobolectricTestRunner.class)
public class TextCounterWatcherTest {
    @Test
    public void countsTypedCharactersOnlyInCountMode() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        TextView count = new TextView(RuntimeEnvironment.getApplication());
        // Built with the overload that takes 200. The second watcher uses the one without it.
        edit.addTextChangedListener(new TextCounterWatcher(edit, count, 200,
                RuntimeEnvironment.getApplication(), TextCounterWatcher.CounterType.TYPE_COUNT));
        edit.getText().append("hello");
        assertEquals("5", count.getText().toString());

        TextView unchanged = new TextView(RuntimeEnvironment.getApplication());
        EditText other = new EditText(RuntimeEnvironment.getApplication());
        other.addTextChangedListener(new TextCounterWatcher(other, unchanged,
                RuntimeEnvironment.getApplication(), TextCounterWatcher.CounterType.TYPE_CHANGE));
        other.getText().append("hello");
        // A new TextView starts with empty text, so an empty string means TYPE_CHANGE wrote
        // nothing.
        assertEquals("", unchanged.getText().toString());
    }
}
