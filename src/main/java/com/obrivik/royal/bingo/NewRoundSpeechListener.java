package com.obrivik.royal.bingo;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

final class NewRoundSpeechListener implements TextToSpeech.OnInitListener
{
    final GameHandlerCallback callback;
    
    NewRoundSpeechListener(final GameHandlerCallback callback) {
        this.callback = callback;
    }
    
    /**
     * The UK locale is set, and the new round's message spoken, only when init did not report
     * TextToSpeech.ERROR.
     */
    public final void onInit(final int status) {
        if (status != TextToSpeech.ERROR) {
            this.callback.gamePlay.speech.setLanguage(Locale.UK);
            if (Preference.isVoiceOn()) {
                // QUEUE_FLUSH drops any speech still pending.
                this.callback.gamePlay.speech.speak(Game_Play.spokenBallText, TextToSpeech.QUEUE_FLUSH,
                        null);
            }
        }
    }
}
