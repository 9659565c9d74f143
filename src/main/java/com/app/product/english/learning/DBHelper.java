/*
 * Stores vocabulary words in an SQLite database with two tables that share one six-column layout:
 * a general word list and a separate list of followed words. Insert methods copy field values into
 * ContentValues. Read methods run a select, copy each row into a Word by column position 0 to 5
 * and then close the database, so the next call reopens it through getReadableDatabase or
 * getWritableDatabase. Lookups and deletes by ID bind the ID as a query argument rather than
 * splicing it into the SQL.
 */
package com.app.product.english.learning;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.model.Word;

import java.util.ArrayList;

//创建数据库管理的操作类
public class DBHelper extends SQLiteOpenHelper{
	//建表名称
	public static final String wordListTable = "wordListTable";
	//建字段名称
	public static final String wordID = "wordID";
	public static final String wordName = "wordName";
	public static final String wordType = "wordType"; 
	public static final String wordPronunciation = "wordPronunciation";
	public static final String wordMeaning = "wordMeaning";
	public static final String wordListNumber = "wordListNumber";
	/**
	 * Name of the second table; onCreate gives it exactly the same columns as wordListTable, so
	 * every Word-mapping routine works on either table.
	 */
	public static final String attentionWordListTable = "attentionWordListTable";
	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
		// Opening a writable database here creates the file and runs onCreate on first use, so
		// both tables exist before any other method is called.
		getWritableDatabase();
	}
	//关闭数据库
	public void Close(){
		getWritableDatabase().close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		//单词表
		db.execSQL("CREATE TABLE IF NOT EXISTS "+wordListTable+" (wordID INTEGER PRIMARY KEY,wordName VARCHAR,wordType VARCHAR,wordPronunciation VARCHAR,wordMeaning VARCHAR,wordListNumber VARCHAR)");
        // Column order here fixes the positions read back by the query methods: wordID is 0,
        // wordName 1, wordType 2, wordPronunciation 3, wordMeaning 4 and wordListNumber 5.
        db.execSQL("CREATE TABLE IF NOT EXISTS "+attentionWordListTable+" (wordID INTEGER PRIMARY KEY,wordName VARCHAR,wordType VARCHAR,wordPronunciation VARCHAR,wordMeaning VARCHAR,wordListNumber VARCHAR)");
	}
	//表升级
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		//删除旧版
		db.execSQL("DROP TABLE IF EXISTS "+wordListTable);
		// Any version change drops both tables before recreating them, so every stored word is
		// lost on upgrade.
		db.execSQL("DROP TABLE IF EXISTS "+attentionWordListTable);
		//重新建立新版
		onCreate(db);
	}
	//添加单词
	public void addWord(String id,String name,String type,String pronunciation,String meaning,String listNumber){
		   ContentValues values=new ContentValues();
		   // wordID is the INTEGER PRIMARY KEY. If a row with the same ID already exists,
		   // SQLiteDatabase.insert returns -1 instead of throwing, and the stored row stays as it
		   // was.
		   values.put(wordID, id);
  	   	   values.put(wordName,name);
  	   	   values.put(wordType,type);
  	   	   values.put(wordPronunciation,pronunciation);
  	   	   values.put(wordMeaning,meaning);
  	   	   values.put(wordListNumber, listNumber);
  	   	   getWritableDatabase().insert(wordListTable, null, values);
	}
	//添加关注单词
	public void addAttentionWord(String id,String name,String type,String pronunciation,String meaning,String listNumber){
		   ContentValues values = new ContentValues();
		   values.put(wordID, id);
		   values.put(wordName,name);
		   values.put(wordType,type);
		   values.put(wordPronunciation,pronunciation);
		   values.put(wordMeaning,meaning);
		   values.put(wordListNumber, listNumber);
		   SQLiteDatabase db =getWritableDatabase();
		   db.insert(attentionWordListTable, null, values);
 	}
	//将添加的单词转化为需要的类型添加
	public void addAttentionWordByWord(Word word){
		ContentValues values = new ContentValues();
		// Same insert as addAttentionWord, but the six values come from the getters of the given
		// Word.
		values.put(wordID, word.getWordID());
		values.put(wordName,word.getWordName());
		values.put(wordType,word.getWordType());
		values.put(wordPronunciation,word.getWordPronunciation());
		values.put(wordMeaning,word.getWordMeaning());
		values.put(wordListNumber, word.getWordListNumber());
		SQLiteDatabase db =getWritableDatabase();
		db.insert(attentionWordListTable, null, values);
	}
	//查询所有数据
	public ArrayList<Word> QueryAllWord(){
		SQLiteDatabase db =getReadableDatabase();
		ArrayList<Word> list =new ArrayList<Word>();
		Word word;
		//获取Cursor
		String sql ="select * from "+wordListTable;
		Cursor cursor=db.rawQuery(sql, null);
		// moveToFirst returns false for an empty table, which skips the loop and returns an empty
		// list rather than null.
		if(cursor.moveToFirst()){
			 do{
				 word =new Word();
				 // Values are read by position, which relies on select * returning columns in the
				 // order the table was created.
				 word.setWordID(cursor.getString(0));
				 word.setWordName(cursor.getString(1));
				 word.setWordType(cursor.getString(2));
				 word.setWordPronunciation(cursor.getString(3));
				 word.setWordMeaning(cursor.getString(4));
				 word.setWordListNumber(cursor.getString(5));
				 list.add(word);
			 }
			 while(cursor.moveToNext());
		}
		cursor.close();
		// The database is closed after reading, so the next method call reopens it.
		db.close();
		return list;
	}
	//查询所有关注的单词
	public  ArrayList<Word> QueryAllAttentionWord(){
		SQLiteDatabase db =getReadableDatabase();
		ArrayList<Word> list =new ArrayList<Word>();
		Word word;
		String sql ="select * from "+attentionWordListTable ;
		Cursor cursor=db.rawQuery(sql, null);
		if(cursor.moveToFirst()){
			 do{
				 word =new Word();
				 word.setWordID(cursor.getString(0));
				 word.setWordName(cursor.getString(1));
				 word.setWordType(cursor.getString(2));
				 word.setWordPronunciation(cursor.getString(3));
				 word.setWordMeaning(cursor.getString(4));
				 word.setWordListNumber(cursor.getString(5));
				 list.add(word);
			 }
			 while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return list;
	}
	//根据ID查询单词
	public Word queryWordByID(String ID){
           SQLiteDatabase db =getReadableDatabase();
           // The Word is created before the query runs. If no row matches, the caller gets a Word
           // whose fields were never set, not null.
           Word word = new Word();
           //从wordListTable在找到wordID=“ID”的那一行数据
           String sql = "select * from "+wordListTable+" where "+wordID+"=?";
		   // The loop copies at most one row, because wordID is the primary key.
		   Cursor cursor=db.rawQuery(sql, new String[]{String.valueOf(ID)});
		   //将Cursor位置移向下一个
		   while(cursor.moveToNext()){
			   word.setWordID(cursor.getString(0));
			   word.setWordName(cursor.getString(1));
			   word.setWordType(cursor.getString(2));
			   word.setWordPronunciation(cursor.getString(3));
			   word.setWordMeaning(cursor.getString(4));
			   word.setWordListNumber(cursor.getString(5));
		   }
		   //关闭Cursor数据库
		   cursor.close();
		   db.close();
		   return word;
	}
	//根据ID查询关注单词
	public Word queryAttentionWordByID(String ID){
        SQLiteDatabase db =getReadableDatabase();
        // As in queryWordByID, a missing ID yields an unpopulated Word instead of null.
        Word word =new Word();
		String sql ="select * from "+attentionWordListTable+" where "+wordID+"=?";
		Cursor cursor=db.rawQuery(sql, new String[]{String.valueOf(ID)});
		while(cursor.moveToNext()){
			word.setWordID(cursor.getString(0));
			word.setWordName(cursor.getString(1));
			word.setWordType(cursor.getString(2));
			word.setWordPronunciation(cursor.getString(3));
			word.setWordMeaning(cursor.getString(4));
			word.setWordListNumber(cursor.getString(5));
		}
		   cursor.close();
		   db.close();
		   return word;
	}
	//判断要添加的单词在关注表中是否存在
	public boolean isAttentionWordExist(Word word){
		SQLiteDatabase db =getReadableDatabase();
		Word QueryWord = new Word();
		boolean found = false;
		String sql = "select * from "+ attentionWordListTable+" where "+wordID+"=?";
		// Only the ID is compared. A stored row with the same wordID counts as a match even if its
		// other fields differ from the given word.
		Cursor cursor=db.rawQuery(sql, new String[]{String.valueOf(word.getWordID())});
		while(cursor.moveToNext()){
			QueryWord.setWordID(cursor.getString(0));
			QueryWord.setWordName(cursor.getString(1));
			QueryWord.setWordType(cursor.getString(2));
			QueryWord.setWordPronunciation(cursor.getString(3));
			QueryWord.setWordMeaning(cursor.getString(4));
			QueryWord.setWordListNumber(cursor.getString(5));
			// found becomes true as soon as any row is returned. The copied QueryWord only records
			// that row and is never returned.
			found = true;
		}
		cursor.close();
		db.close();
		if(found){
			Log.e("\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\u0473\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bf\ufffd\ufffd\ufffd", "\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\u0473\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bf\ufffd\ufffd\ufffd");
		}
		cursor.close();
		db.close();
		return found;
	}
	//根据ID删除一个单词
	public void deleteWord(String ID){
		SQLiteDatabase db =getWritableDatabase();
		// Deleting an ID that does not exist removes nothing and raises no error.
		db.delete(wordListTable, wordID+"=?", new String[]{String.valueOf(ID)});
	}
	//根据ID删除一个关注单词
	public void deleteAttentionWord(String ID){
		SQLiteDatabase db =getReadableDatabase();
		String sql="delete from "+attentionWordListTable+" where "+wordID+"=?";
		// The ID is passed as a bound argument to execSQL, so the delete matches only the row
		// whose wordID equals it.
		db.execSQL(sql, new Object[]{String.valueOf(ID)});
		db.close();
	}
	//删除所有单词
	public void deleteAllWord(){
		SQLiteDatabase db =getWritableDatabase();
		// A null where clause deletes every row but keeps the table and its schema.
		db.delete(wordListTable,null,null);
	}
	//删除所有关注单词
	public void deleteAllAttentionWord(){
		SQLiteDatabase db =getWritableDatabase();
		// Empties the followed-word table the same way; the general word list is left untouched.
		db.delete(attentionWordListTable,null,null);
	}
	
}
