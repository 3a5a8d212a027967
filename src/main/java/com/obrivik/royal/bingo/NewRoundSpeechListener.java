package com.obrivik.royal.bingo;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

final class Game_Play$20$1 implements TextToSpeech.OnInitListener
{
    final Game_Play$20 callback;
    
    Game_Play$20$1(final Game_Play$20 callback) {
        this.callback = callback;
    }
    
    /**
     * The UK locale is set, and the new round's message spoken, only when init did not report -1,
     * which is TextToSpeech.ERROR.
     */
    public final void onInit(final int n) {
        if (n != -1) {
            this.callback.gamePlay.speech.setLanguage(Locale.UK);
            if (Preference.isVoiceLock()) {
                // Queue mode 0 is QUEUE_FLUSH, which drops any speech still pending.
                this.callback.gamePlay.speech.speak(Game_Play.coinText, 0, null);
            }
        }
    }
}
