/*
 * Mutable holder for one word, all values kept as strings, with a plain getter and setter per
 * field and no checks or conversions; a new instance has every field null, which is also what
 * DBHelperTest expects back when an ID is not stored.
 */
package com.example.model;

// A word: six text fields, one for each column of DBHelper's tables
public class Word {
	/**
	 * Text like the rest; the tests pass IDs such as "5" and expect a null ID to be stored as "6".
	 */
	private String wordID;
	private String wordName;
	private String wordType;
	private String wordPronunciation;
	private String wordMeaning;
	private String wordListNumber;

	public String getWordID(){
		return wordID;
	}
	public void setWordID(String wordID){
		this.wordID = wordID;
	}
	public String getWordName(){
		return wordName;
	}
	public void setWordName(String wordName){
		this.wordName = wordName;
	}
	public String getWordType(){
		return wordType;
	}
	public void setWordType(String wordType){
		this.wordType = wordType;
	}
	public String getWordPronunciation(){
		return wordPronunciation;
	}
	public void setWordPronunciation(String wordPronunciation){
		this.wordPronunciation = wordPronunciation;
	}
	public String getWordMeaning(){
		return wordMeaning;
	}
	public void setWordMeaning(String wordMeaning){
		this.wordMeaning = wordMeaning;
	}
	public String getWordListNumber(){
		return wordListNumber;
	}
	public void setWordListNumber(String wordListNumber){
		this.wordListNumber = wordListNumber;
	}
}
