package com.seltavik.game.theme.constant;

import com.badlogic.gdx.graphics.Color;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.pojo.AlertConstraint;
import com.seltavik.game.ev.pojo.TriviaConstraint;

/**
 * Theme gameplay tuning values. Fields of an interface are implicitly public, static and final.
 * The int, float, boolean and String ones are compile-time constants and get copied into the
 * classes that read them, so those classes must be recompiled after a change. The Color,
 * TriviaConstraint and AlertConstraint values are instead built once, when the interface is first
 * initialized.
 */
public interface ThemeConstant {

    // Defining how much time to wait for destroying Ev and Brain after GameOver
    public static final float EV_AND_BRAIN_DESTROY_INTERVAL = 10.0f;

    // Semi-transparent colors used for words
    public static final Color[] COLOR_ARRAY = {
            new Color(0.8980392f, 0.9411765f, 0.79607844f, 0.84444445f),
            new Color(0.6784314f, 0.8235294f, 0.85490197f, 0.84444445f),
            new Color(0.9607843f, 0.8392157f, 0.627451f, 0.84444445f),
            new Color(0.9843137f, 0.7529412f, 0.6313726f, 0.84444445f),
            new Color(0.65882355f, 0.85490197f, 0.8039216f, 0.84444445f),
            new Color(0.94509804f, 0.93333334f, 0.50980395f, 0.84444445f),
            new Color(0.5058824f, 0.81960785f, 0.9607843f, 0.84444445f),
            new Color(0.88235295f, 0.83137256f, 0.9137255f, 0.84444445f),
            new Color(0.6901961f, 0.5647059f, 0.7647059f, 0.84444445f),
            new Color(0.9529412f, 0.49411765f, 0.49411765f, 0.84444445f)
    };
    // Defining how much time to wait for creating Ev and Brain
    public static final float EV_AND_BRAIN_CREATION_INTERVAL = 13.0f;

    // defining no of clues per level
    public static final int NO_OF_CLUES = 5;
    // Level Up Constants
    // Change this Constant to change the eligibility criteria to be promoted to the next level
    public static final int MIN_SCORE = 400;

    // Defining avg no of ev's on a level
    public static final int AVG_ENTITY_PER_LEVEL = 7;

    // Letters in QWERTY keyboard order
    public static final String[] ALPHABETS = {"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P", "A", "S", "D", "F", "G", "H", "J", "K", "L", "Z", "X", "C", "V", "B", "N", "M"};

    // defining the score increment divisor
    public static final int SCORE_INCREMENT_DIVISOR = 3;

    // defining the score increment while incrementing episode
    public static final int EPISODE_UPGRADE_SCORE_FACTOR = 50;

    // defining the score increment while incrementing level
    public static final int LEVEL_UPGRADE_SCORE_FACTOR = 10;

    // defining the score multiplier
    public static final int SCORE_MULTIPLIER = 200;

    // defining the number of ice, ev and brain blocks while drawing them
    public static final int NO_OF_ICE = 7;
    /**
     * Equal to NO_OF_ICE and AVG_ENTITY_PER_LEVEL, all 7, but nothing ties them together, so
     * changing one leaves the others as they are.
     */
    public static final int NO_OF_EV = 7;
    /**
     * Fewer brain blocks than ice or ev blocks are drawn.
     */
    public static final int NO_OF_BRAIN = 4;

    /**
     * All fifteen arguments are positional floats, so swapping two of them still compiles and only
     * changes behaviour at run time. Their meaning comes from the order of the TriviaConstraint
     * constructor's parameters.
     */
    public static final TriviaConstraint TRIVIA_CONSTRAINT = new TriviaConstraint(300.0f, 3.05f, 1.7f, 1.6f, 4.6f, 1.0f, 25.0f, 1.8f, 15.0f, 1.0f, 128.0f, 1.8f, 18.0f, 1.0f, 64.0f);

    // initial value of the hint scroll pane
    public static final int INIT_HINT_SCROLLPANE = 0;

    // No of seconds to multiply with each remaining second to get score.
    public static final int REMAINING_SECONDS_MULTIPIER_FACTOR = 10;

    // defining when should list size be treated as empty
    public static final int PRIME_CLUES_LIST_SIZE = -1;

    // defining the minimum target time
    public static final int MIN_TARGET_TIME = 90;

    // defining the maximum target time
    public static final int MAX_TARGET_TIME = 180;

    // score for a single word
    public static final int SINGLE_WORD_SCORE = 200;

    // time allowed for a level
    public static final int LEVEL_TIME = 600;

    // defining the target time reduction factor
    public static final int TARGET_TIME_REDUCING_DIVISOR = 2;

    // defining the target time reduction substractor
    public static final int TARGET_TIME_REDUCING_SUBSTRACTOR = 1;

    //defining time reducer
    public static final int TIME_REDUCING_FACTOR = 2;

    // Number of dracoins required to use hammer smasher
    public static final int USE_HAMMER_DRACOINS = 10;

    // defining the word box timer counter
    public static final int WORD_BOX_TIMER_COUNTER = 4;

    // defining a integer for list which are empty.
    public static final int LIST_IS_EMPTY_INDEX = 100;

    // defining a String to show simple vertical word orientation
    public static final String ORIENTATION_SIMPLE_VERTICAL = "SimpleVertical";

    // defining a String to show simple horizontal word orientation
    public static final String ORIENTATION_SIMPLE_HORIZONTAL = "SimpleHorizontal";

    // defining clear filter value
    public static final int CLEAR_FILTER = 1;

    // defining across filter value
    public static final int ACROSS_FILTER = 2;

    // defining down filter value
    public static final int DOWN_FILTER = 3;

    // defining a parameter for the alert constant of hint dialog
    public static final AlertConstraint ALERT_CONSTANT_HINT_DIALOG = new AlertConstraint(1.4f, 3.0f, 1.3f, 6.3f, 0f, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f, 5, 1.6f, 12.0f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 7.5f, 0.0f, 0.0f, 0.0f, 1.5f, 4.5f, 0f, 0, 5, 2.9f, 7.2f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 8.0f, 0.0f, 0.0f, 0.0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 4.0f, 19.0f, 1, EvConstant.SCREEN_GRAPHICS_HEIGHT / 100.0f, 0.0f, 0f, 0f, 1f, true);

    // boolean check to decide if a BONUS clue has to be generated
    public static final boolean GENERATE_BONUS_CLUE = false;

    //boolean check to decide if the bonus clue animation is shown
    public static final boolean SHOW_BONUS_CLUE_ANIM = false;

    // boolean check to decide if clues are collected
    public static final boolean COLLECT_CLUE = false;

    //boolean check to decide if entity to be stored while clicked for trivia
    public static final boolean STORE_ENTITY_FOR_TRIVIA = false;

}
