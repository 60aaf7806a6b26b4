/*
 * Handles a click on one class row. It reports the chosen class to the adapter's listener, stores
 * this row's position as the adapter's selected position, and then refreshes every row.
 */
package app.auth.adapter;

import android.view.View;

import com.app.rendalix.ui.auth.models.StudentClass;

public final class StudentClassClickListener implements View.OnClickListener {
    public final StudentClassAdapter adapter;
    public final StudentClass studentClass;
    public final int position;

    public StudentClassClickListener(StudentClassAdapter adapter, StudentClass studentClass, int position) {
        this.adapter = adapter;
        this.studentClass = studentClass;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.getListener().onClassSelected(studentClass);
        adapter.setSelectedPosition(position);
        // A full refresh is used because the row selected before and the row selected now both
        // depend on the new selected position.
        adapter.notifyDataSetChanged();
    }
}
