/*
 * Walks the calls a screen makes: fill the word list, look one word up and follow it only if it
 * isn't followed yet, follow another by its fields, then delete from each list. Both lists are
 * printed after each stage, one line per word with its six fields joined by " | ".
 */
package com.app.product.english.learning;

import com.example.model.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

// The caller's part, as one of the app's screens does it; run by mvn -q test -Dtest=WordListExample.
// It asserts nothing and is no test.
@RunWith(RobolectricTestRunner.class)
public class WordListExample {
	private static void print(String title, ArrayList<Word> words){
		System.out.println(title + ":");
		for(Word word : words){
			System.out.println("  " + word.getWordID() + " | " + word.getWordName() + " | " + word.getWordType()
					+ " | " + word.getWordPronunciation() + " | " + word.getWordMeaning() + " | " + word.getWordListNumber());
		}
	}

	@Test
	public void run(){
		DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication(), "words.db", null, 1);
		helper.addWord("1", "apple", "n.", "/'aepl/", "a round fruit", "1");
		helper.addWord("2", "run", "v.", "/rVn/", "to move fast on foot", "1");
		helper.addWord("3", "bright", "adj.", "/brait/", "full of light", "2");
		print("Words", helper.QueryAllWord());
		// a word looked up in the list is followed as it is
		Word apple = helper.queryWordByID("1");
		// Only when apple isn't followed yet is addAttentionWordByWord called.
		if(!helper.isAttentionWordExist(apple)){
			helper.addAttentionWordByWord(apple);
		}
		helper.addAttentionWord("3", "bright", "adj.", "/brait/", "full of light", "2");
		print("Followed words", helper.QueryAllAttentionWord());
		// The deletes hit different lists, so the last prints show words 1 and 3, and only 3
		// followed.
		helper.deleteWord("2");
		helper.deleteAttentionWord("1");
		print("Words after deleting 2", helper.QueryAllWord());
		print("Followed words after unfollowing 1", helper.QueryAllAttentionWord());
		helper.Close();
	}
}
