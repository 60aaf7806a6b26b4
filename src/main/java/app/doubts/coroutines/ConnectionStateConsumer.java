package app.doubts.coroutines;

import android.util.Log;

import f.s.c.m.a;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps socket state changes to the loading flag. Only states logged as Connected, Closed and
 * Failed change it. a.e, a.b and any other state leave it untouched.
 */
public final class ConnectionStateConsumer implements Consumer<a>{
    private final DoubtsViewModel viewModel;

    public ConnectionStateConsumer(DoubtsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(a state) {
        DoubtsViewModel doubtsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(doubtsViewModel, "this$0");
        if (state instanceof a.d) {
            Log.d("MyActivity", "Connected");
            // Connected sets loading to TRUE. Closed and Failed both set it to FALSE.
            doubtsViewModel.loading.j(Boolean.TRUE);
        } else if (!(state instanceof a.e) && !(state instanceof a.b)) {
            if (state instanceof a.a_2) {
                Log.d("MyActivity", "Closed");
                doubtsViewModel.loading.j(Boolean.FALSE);
            } else if (state instanceof a.c) {
                Log.d("MyActivity", "Failed");
                doubtsViewModel.loading.j(Boolean.FALSE);
            }
        }
    }
}
