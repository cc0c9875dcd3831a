/*
 * Shows one dictionary entry from the launching Intent, reads the word or its meaning aloud, and
 * shares both as text. setContent reads the entry into dictionaryData and starts a TextToSpeech
 * engine. The engine later calls onInit, which enables the word button only once US English is
 * accepted. onDestroy shuts the engine down, and the share menu reuses dictionaryData.
 */
package chemistry.dictionary.word;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chemistry.dictionary.R;
import chemistry.dictionary.model.DictionaryData;
import chemistry.dictionary.ui.BaseActivity;
import chemistry.dictionary.util.Util;

import java.util.Locale;

public class MeaningActivity extends BaseActivity implements TextToSpeech.OnInitListener {

    @BindView(R.id.tvWorld)
    TextView tvWorld;
    @BindView(R.id.tvMeaning)
    TextView tvMeaning;
    @BindView(R.id.ivSpeak)
    ImageView ivSpeak;
    private DictionaryData dictionaryData;

    private TextToSpeech textToSpeech;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meaning);
    }

    @Override
    protected boolean isActionBarOverlay() {
        return false;
    }

    @Override
    protected void setContent() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The entry must arrive under the key "dictionary"; without it the cast yields null and
        // the setText calls below throw.
        dictionaryData = (DictionaryData) getIntent().getSerializableExtra("dictionary");

        // ivSpeak stays disabled until onInit finds US English supported.
        ivSpeak.setEnabled(false);
        // Passing this as the listener means onInit runs later, once the engine is ready, not
        // during this call.
        textToSpeech = new TextToSpeech(this, this);
        // A rate of 1f is the engine's normal speaking speed.
        textToSpeech.setSpeechRate(1f);

        tvWorld.setText(dictionaryData.getWord_text());
        tvMeaning.setText(dictionaryData.getWord_meaning());
        tvMeaning.setSelected(true);

        // Lets a meaning longer than its view be scrolled inside the TextView.
        tvMeaning.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    @OnClick(R.id.ivSpeak)
    void speakOut() {
        // QUEUE_FLUSH drops whatever is still being spoken, so each tap restarts speech with the
        // word.
        textToSpeech.speak(tvWorld.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * This button is never disabled, unlike ivSpeak, so it can be tapped before or without a
     * successful onInit.
     */
    @OnClick(R.id.ivMeaningSpeak)
    void meaningSpeakOut() {
        textToSpeech.speak(tvMeaning.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Only the two results checked below keep the button disabled; any other result, such
            // as country-level availability, enables it.
            int result = textToSpeech.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TextToSpeech", "This Language is not supported");
            } else {
                ivSpeak.setEnabled(true);
            }
        } else {
            Log.e("TextToSpeech", "Initialization Failed!");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the engine's service connection, which holds this activity.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Share builds one message from the app description, a store link made from the package name,
     * and the entry's word and meaning. Every item returns true, including ones neither case
     * handles.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                Util.shareText(this, "In term of " + getString(R.string.app_des) +
                        "\nhttps://play.google.com/store/apps/details?id=" + getPackageName() +
                        "\n\n*Word*: " + dictionaryData.getWord_text() +
                        "\n*Meaning*: " + dictionaryData.getWord_meaning());
                break;
            // This is the up arrow enabled in setContent; finishing returns to the previous
            // screen.
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
