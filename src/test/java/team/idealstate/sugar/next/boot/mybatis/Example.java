/*
 * Plays the host for the MyBatis module: a hand-written Context sends each requested type to the
 * factory that EnableMyBatis registers for that type's annotation. run loads settings from a YAML
 * file, gets the Notes mapper through that context, creates the table, inserts each remaining
 * argument and reads back every row.
 */
package team.idealstate.sugar.next.boot.mybatis;

import java.io.File;
import java.util.List;

import com.fasterxml.jackson.dataformat.yaml.YAMLMapper;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

import team.idealstate.sugar.next.boot.mybatis.annotation.EnableMyBatis;
import team.idealstate.sugar.next.context.Context;
import team.idealstate.sugar.next.context.annotation.feature.RegisterFactories;
import team.idealstate.sugar.next.context.annotation.feature.RegisterFactory;

/** Plays the host and stores notes. */
@EnableMyBatis
public class Example {

    @Mapper
    public interface Notes {
        @Update("CREATE TABLE IF NOT EXISTS note (text VARCHAR(9))")
        void create();

        @Insert("INSERT INTO note VALUES (#{text})")
        void add(String text);

        @Select("SELECT text FROM note")
        List<String> all();
    }

    /**
     * args[0] is the YAML settings path; every later argument becomes one inserted note.
     */
    public static List<String> run(String... args) throws Exception {
        MyBatisConfiguration settings =
                new YAMLMapper().readValue(new File(args[0]), MyBatisConfiguration.class);
        // The host's part: each type goes to the factory registered for its annotation.
        Context context = new Context() {
            @Override
            public Object getBean(Class<?> type) throws Exception {
                // A fresh factory is created on each lookup; the manager stays shared because it
                // is held in a static field.
                for (RegisterFactory factory : EnableMyBatis.class.getAnnotation(RegisterFactories.class).value()) {
                    if (type.isAnnotationPresent(factory.metadata())) {
                        return factory.beanFactory().getConstructor().newInstance().createBean(this, type);
                    }
                }
                // Any type with no registered annotation gets the settings, which is how the
                // sessions method obtains its MyBatisConfiguration.
                return settings;
            }
        };
        Notes notes = (Notes) context.getBean(Notes.class);
        // VARCHAR(9) limits each note to nine characters.
        notes.create();
        for (int i = 1; i < args.length; i++) {
            notes.add(args[i]);
        }
        return notes.all();
    }

    public static void main(String[] args) throws Exception {
        System.out.println(run(args));
    }
}
