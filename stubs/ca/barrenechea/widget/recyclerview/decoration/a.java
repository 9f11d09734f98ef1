// Stand-in for header-decor's DoubleHeaderAdapter (ca.barrenechea.header-decor 0.2.x) under the
// short names the app's transaction adapters implement: b(position) header id, b(parent) new
// header holder, b(holder, position) binds it; a(position), a(parent), a(holder, position) the
// same for the sub-header.
package ca.barrenechea.widget.recyclerview.decoration;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface a<H extends RecyclerView.ViewHolder, S extends RecyclerView.ViewHolder> {
    long b(int position);

    H b(ViewGroup parent);

    void b(H holder, int position);

    long a(int position);

    S a(ViewGroup parent);

    void a(S holder, int position);
}
