-- The dictionary database the app opens (DictionaryDynamicDatabase, createFromFile
-- "<asset pack path>/dictionaryDBNotEncrypt.db"), in its plainest working form: the schema of
-- DictionaryDynamicDatabase_Impl (version 2, its identity hash) with a few English words.
-- Rebuild from the project root with:
--   rm -f src/main/assets/dictionary_asset_pack/dictionaryDBNotEncrypt.db
--   python3 -c "import sqlite3,sys; c=sqlite3.connect(sys.argv[1]); c.executescript(open(sys.argv[2]).read()); c.close()" src/main/assets/dictionary_asset_pack/dictionaryDBNotEncrypt.db tools/dictionaryDBNotEncrypt.sql
-- word_id in the four detail tables is all_words_content.c0_id.

CREATE TABLE IF NOT EXISTS `all_words_content` (`docid` INTEGER PRIMARY KEY AUTOINCREMENT, `c0_id` INTEGER, `c1word_value` TEXT, `fav` INTEGER);
CREATE TABLE IF NOT EXISTS `word_antonyms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `antonym` TEXT);
CREATE TABLE IF NOT EXISTS `word_definition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `definition` TEXT);
CREATE TABLE IF NOT EXISTS `word_sentences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `sentence` TEXT);
CREATE TABLE IF NOT EXISTS `word_synonyms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `synonym` TEXT);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8db859a3f7a8cb43afab117ec024742');

INSERT INTO all_words_content (docid, c0_id, c1word_value, fav) VALUES
 (1, 1, 'happy', 0),
 (2, 2, 'brave', 0),
 (3, 3, 'ancient', 0),
 (4, 4, 'generous', 0),
 (5, 5, 'bright', 0),
 (6, 6, 'quick', 0),
 (7, 7, 'calm', 0),
 (8, 8, 'strong', 0),
 (9, 9, 'gentle', 0),
 (10, 10, 'honest', 0);

INSERT INTO word_definition (word_id, definition) VALUES
 (1, 'Feeling or showing pleasure and contentment.'),
 (1, 'Willing or glad to do something.'),
 (2, 'Ready to face danger or pain without showing fear.'),
 (3, 'Belonging to the very distant past.'),
 (4, 'Willing to give more money, time or help than is usual or expected.'),
 (5, 'Giving out or reflecting a lot of light.'),
 (5, 'Intelligent and quick to learn.'),
 (6, 'Moving fast or done in a short time.'),
 (7, 'Not showing or feeling nervousness, anger or other strong emotion.'),
 (8, 'Having the power to move heavy weights or do hard physical work.'),
 (9, 'Kind and calm; not rough or violent.'),
 (10, 'Telling the truth and not cheating or stealing.');

INSERT INTO word_synonyms (word_id, synonym) VALUES
 (1, 'cheerful'), (1, 'glad'), (1, 'joyful'),
 (2, 'courageous'), (2, 'bold'),
 (3, 'old'), (3, 'archaic'),
 (4, 'kind'), (4, 'charitable'),
 (5, 'shining'), (5, 'clever'),
 (6, 'fast'), (6, 'rapid'),
 (7, 'peaceful'), (7, 'tranquil'),
 (8, 'powerful'), (8, 'sturdy'),
 (9, 'tender'), (9, 'mild'),
 (10, 'truthful'), (10, 'sincere');

INSERT INTO word_antonyms (word_id, antonym) VALUES
 (1, 'sad'), (1, 'unhappy'),
 (2, 'cowardly'), (2, 'timid'),
 (3, 'modern'),
 (4, 'mean'), (4, 'selfish'),
 (5, 'dim'), (5, 'dull'),
 (6, 'slow'),
 (7, 'anxious'), (7, 'agitated'),
 (8, 'weak'),
 (9, 'harsh'),
 (10, 'dishonest'), (10, 'deceitful');

INSERT INTO word_sentences (word_id, sentence) VALUES
 (1, 'She was happy to see her old friends again.'),
 (1, 'We are happy to help.'),
 (2, 'The brave firefighter carried the child out of the house.'),
 (3, 'They visited the ruins of an ancient city.'),
 (4, 'He is always generous with his time.'),
 (5, 'The room was bright and sunny.'),
 (6, 'She gave a quick answer.'),
 (7, 'The sea was calm after the storm.'),
 (8, 'You need strong arms to lift that box.'),
 (9, 'She spoke in a gentle voice.'),
 (10, 'Thank you for your honest answer.');

PRAGMA user_version = 2;
