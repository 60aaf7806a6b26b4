package app.doubts.coroutines;

import android.util.Log;

import com.tinder.scarlet.WebSocket;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps socket state changes to the loading flag. Only states logged as Connected, Closed and
 * Failed change it. Message and closing events and any other state leave it untouched.
 */
public final class ConnectionStateConsumer implements Consumer<WebSocket.Event>{
    private final DoubtsViewModel viewModel;

    public ConnectionStateConsumer(DoubtsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(WebSocket.Event state) {
        DoubtsViewModel doubtsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(doubtsViewModel, "this$0");
        if (state instanceof WebSocket.Event.OnConnectionOpened) {
            Log.d("MyActivity", "Connected");
            // Connected sets loading to TRUE. Closed and Failed both set it to FALSE.
            doubtsViewModel.loading.postValue(Boolean.TRUE);
        } else if (!(state instanceof WebSocket.Event.OnMessageReceived) && !(state instanceof WebSocket.Event.OnConnectionClosing)) {
            if (state instanceof WebSocket.Event.OnConnectionClosed) {
                Log.d("MyActivity", "Closed");
                doubtsViewModel.loading.postValue(Boolean.FALSE);
            } else if (state instanceof WebSocket.Event.OnConnectionFailed) {
                Log.d("MyActivity", "Failed");
                doubtsViewModel.loading.postValue(Boolean.FALSE);
            }
        }
    }
}
