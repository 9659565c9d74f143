/*
 * Exercises DBHelper under Robolectric with the application context, and every test expects to
 * start from an empty database under the same file name. Each test opens a helper through open,
 * writes rows with addWord or addAttentionWord, reads them back as ID arrays or six-field arrays,
 * and closes the helper. The word list and the followed list are checked separately, and several
 * tests confirm that changing one leaves the other as it was.
 */
package com.app.product.english.learning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.example.model.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
	/**
	 * One file name for every open, so reopening with another version reaches the same database.
	 */
	private static final String NAME = "words.db";

	/**
	 * Passes a null cursor factory; only the version changes between calls, which is how the
	 * upgrade test decides whether rows survive.
	 */
	private DBHelper open(int version){
		Context context = RuntimeEnvironment.getApplication();
		return new DBHelper(context, NAME, null, version);
	}

	/**
	 * Getters in column order, so whole words compare with assertArrayEquals; a Word with nothing
	 * set yields six nulls, and a null Word would throw here.
	 */
	private static String[] fields(Word word){
		return new String[]{word.getWordID(), word.getWordName(), word.getWordType(),
				word.getWordPronunciation(), word.getWordMeaning(), word.getWordListNumber()};
	}

	/**
	 * Keeps the query's own order, so assertions also fix that order, e.g. {"1","3"} after
	 * deleting 2.
	 */
	private static String[] ids(ArrayList<Word> words){
		String[] ids = new String[words.size()];
		for(int i = 0; i < ids.length; i++){
			ids[i] = words.get(i).getWordID();
		}
		return ids;
	}

	//J1: both tables are made while the helper is built
	@Test
	public void openMakesBothTables(){
		DBHelper helper = open(1);
		Cursor cursor = helper.getReadableDatabase().rawQuery(
				"select name from sqlite_master where type='table' and name in (?,?)",
				new String[]{DBHelper.wordListTable, DBHelper.attentionWordListTable});
		// sqlite_master lists tables, so a count of 2 means both names were found.
		assertEquals(2, cursor.getCount());
		cursor.close();
		helper.Close();
	}

	@Test
	public void sameVersionKeepsRowsAndHigherVersionDropsThem(){
		DBHelper helper = open(1);
		helper.addWord("1", "apple", "n.", "/ap/", "fruit", "1");
		helper.addAttentionWord("1", "apple", "n.", "/ap/", "fruit", "1");
		helper.Close();
		// Reopening at the same version must keep the rows of both tables.
		helper = open(1);
		assertEquals(1, helper.QueryAllWord().size());
		assertEquals(1, helper.QueryAllAttentionWord().size());
		helper.Close();
		// Version 2 is above the stored 1; afterwards both tables must be empty yet still accept
		// rows.
		helper = open(2);
		assertEquals(0, helper.QueryAllWord().size());
		assertEquals(0, helper.QueryAllAttentionWord().size());
		helper.addWord("2", "book", "n.", "/bk/", "pages", "1");
		assertEquals(1, helper.QueryAllWord().size());
		helper.Close();
	}

	//J2
	@Test
	public void keepWords(){
		DBHelper helper = open(1);
		helper.addWord("1", "apple", "n.", "/ap/", "fruit", "1");
		helper.addWord("2", "run", "v.", "/rn/", "move fast", "2");
		assertArrayEquals(new String[]{"1", "2"}, ids(helper.QueryAllWord()));
		assertArrayEquals(new String[]{"2", "run", "v.", "/rn/", "move fast", "2"},
				fields(helper.queryWordByID("2")));
		helper.Close();
	}

	@Test
	public void takenIdIsNotSavedAgainAndNullIdGetsTheNext(){
		DBHelper helper = open(1);
		helper.addWord("5", "apple", "n.", "/ap/", "fruit", "1");
		// ID 5 is taken, so this call must add nothing and leave apple's row unchanged.
		helper.addWord("5", "other", "adj.", "/o/", "else", "9");
		// A null ID is expected to get one more than the largest stored ID: 5 + 1 = 6.
		helper.addWord(null, "book", "n.", "/bk/", "pages", "1");
		assertArrayEquals(new String[]{"5", "6"}, ids(helper.QueryAllWord()));
		assertEquals("apple", helper.queryWordByID("5").getWordName());
		assertEquals("book", helper.queryWordByID("6").getWordName());
		helper.Close();
	}

	@Test
	public void unknownIdGivesEmptyWord(){
		DBHelper helper = open(1);
		helper.addWord("1", "apple", "n.", "/ap/", "fruit", "1");
		helper.addAttentionWord("1", "apple", "n.", "/ap/", "fruit", "1");
		// Six nulls: an unknown ID must give an empty Word, not null.
		String[] none = new String[6];
		assertArrayEquals(none, fields(helper.queryWordByID("2")));
		assertArrayEquals(none, fields(helper.queryAttentionWordByID("2")));
		helper.Close();
	}

	//J3: only that ID goes; after delete-all the table is still there
	@Test
	public void removeWords(){
		DBHelper helper = open(1);
		helper.addWord("1", "apple", "n.", "/ap/", "fruit", "1");
		helper.addWord("2", "run", "v.", "/rn/", "move fast", "2");
		helper.addWord("3", "red", "adj.", "/red/", "a colour", "1");
		helper.deleteWord("2");
		assertArrayEquals(new String[]{"1", "3"}, ids(helper.QueryAllWord()));
		helper.deleteAllWord();
		assertEquals(0, helper.QueryAllWord().size());
		// A row added after deleteAllWord shows the table itself was kept.
		helper.addWord("4", "sea", "n.", "/si/", "salt water", "3");
		assertArrayEquals(new String[]{"4"}, ids(helper.QueryAllWord()));
		helper.Close();
	}

	//J4: a word looked up in the list can be followed as it is
	@Test
	public void followWords(){
		DBHelper helper = open(1);
		helper.addWord("1", "apple", "n.", "/ap/", "fruit", "1");
		Word apple = helper.queryWordByID("1");
		assertFalse(helper.isAttentionWordExist(apple));
		helper.addAttentionWordByWord(apple);
		assertTrue(helper.isAttentionWordExist(apple));
		helper.addAttentionWord("2", "run", "v.", "/rn/", "move fast", "2");
		assertArrayEquals(new String[]{"1", "2"}, ids(helper.QueryAllAttentionWord()));
		// The followed copy must carry all six values of the looked-up word unchanged.
		assertArrayEquals(fields(apple), fields(helper.queryAttentionWordByID("1")));
		helper.Close();
	}

	//J5: the word list is not touched
	@Test
	public void unfollowWords(){
		DBHelper helper = open(1);
		helper.addWord("1", "apple", "n.", "/ap/", "fruit", "1");
		helper.addAttentionWord("1", "apple", "n.", "/ap/", "fruit", "1");
		helper.addAttentionWord("2", "run", "v.", "/rn/", "move fast", "2");
		helper.deleteAttentionWord("1");
		assertArrayEquals(new String[]{"2"}, ids(helper.QueryAllAttentionWord()));
		helper.deleteAllAttentionWord();
		assertEquals(0, helper.QueryAllAttentionWord().size());
		assertArrayEquals(new String[]{"1"}, ids(helper.QueryAllWord()));
		helper.Close();
	}
}
