/*
 * Opens the meaning screen with one word passed under the "dictionary" extra and checks its
 * speech, share and Up actions. Robolectric's text-to-speech shadow replaces the engine.
 * initSpeech reports a successful start to whatever listener the activity registered, and a
 * language counts as available only if a test adds it.
 */
package chemistry.dictionary.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import chemistry.dictionary.model.DictionaryData;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class MeaningActivityTest {

    private ActivityController<MeaningActivity> controller;
    private MeaningActivity activity;

    @Before
    public void open() {
        DictionaryData word = new DictionaryData();
        word.setWord_text("Catalyst");
        word.setWord_meaning("Speeds up a reaction.");
        Intent intent = new Intent().putExtra("dictionary", word);
        // setup runs create, start and resume, so the activity has already built its speech engine
        // before a test reports init.
        controller = Robolectric.buildActivity(MeaningActivity.class, intent).setup();
        activity = controller.get();
    }

    private void initSpeech() {
        // The shadow engine never starts on its own, so each test decides when this callback fires
        // and with which result.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    @Test
    public void speaksTheWordAndTheMeaning() {
        // Must come before init, because the language check made in the init callback sees US
        // English only if it was added first.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        initSpeech();
        View ivSpeak = activity.findViewById(R.id.ivSpeak);
        assertTrue(ivSpeak.isEnabled());
        ivSpeak.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        activity.findViewById(R.id.ivMeaningSpeak).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        assertEquals(Arrays.asList("Catalyst", "Speeds up a reaction."),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());
    }

    @Test
    public void speakStaysDisabledWithoutUsEnglish() {
        initSpeech();
        // No language was added, so the speak button stays disabled even after a successful init.
        assertFalse(activity.findViewById(R.id.ivSpeak).isEnabled());
    }

    @Test
    public void sharesTheWordAndMeaningAndUpClosesAndStopsSpeech() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text carries the word, its meaning and the app's package name.
        assertTrue(text, text.contains("Catalyst") && text.contains("Speeds up a reaction.")
                && text.contains("chemistry.dictionary.word"));

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        // Captured before destroy, so the engine checked for shutdown is the one the activity
        // used.
        TextToSpeech textToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        controller.pause().stop().destroy();
        assertTrue(shadowOf(textToSpeech).isShutdown());
    }
}
